package com.tz.gg.zz.lock.v

import app.module.common.Analytics
import app.module.lock.core.LockLog
import app.resources.helper.StepRunner

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wrap a step with suspendCoroutine
 */
class ShowConditionStep(private val activity: PreLActivity) : StepRunner.Step() {
    /**
     * 使用suspend修饰，使外部调用可以直接协同调用，保证命令顺序执行，但却不阻塞除线程
     */
    override suspend fun execute(): Any {
        return suspendCoroutine<Boolean> { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            // Both handlers, and so the resumed step, run on the main thread.
            val obs: Single<Boolean> = activity.shouldShow().observeOn(AndroidSchedulers.mainThread())
            // Exactly one of the two handlers fires for a Single, so the continuation is resumed
            // once.
            obs.subscribeBy(onError = ShowConditionErrorHandler(stepContinuation),
                    onSuccess = ShowConditionResultHandler(stepContinuation, activity))
        }
    }

    class ShowConditionResultHandler(
            private val continuation: Continuation<Boolean>,
            private val activity: PreLActivity
    ) : (Boolean) -> Unit {
        override fun invoke(canShow: Boolean) {
            handleResult(canShow)
        }

        private fun handleResult(value: Boolean) {
            if (!value) {
                LockLog.logger().debug("lockScreen presentActivity finish because of rate or delayTime or limitNum")
                // Error code 20 marks a start refused by the show policy.
                Analytics.onEvent("B_lock_screen_fail", activity.getLockScreenShowParams(20))
            }
            /**
             * 释放协同，等待中的invoke才会执行
             * 将此步骤挂起，在此函数中重新继续执行
             */
            continuation.resume(value)
        }
    }

    class ShowConditionErrorHandler(private val continuation: Continuation<Boolean>) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            LockLog.logger().error(error, "fetch lock display cond fail")
            // A failed policy check does not block the lock screen. The step resumes with true.
            continuation.resume(true)
        }
    }
}
