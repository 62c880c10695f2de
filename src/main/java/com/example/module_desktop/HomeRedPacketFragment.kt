/*
 * Runs a red-packet sequence inside its host activity: after ARouter injection sets closeFlag, it
 * queues four StepRunner steps (animation dialog, interstitial ad, landing dialog, exit ad) and
 * runs them in a coroutine on scope. Each step suspends until its dialog callback resumes a
 * Continuation with true or false, and the runner's finish callback closes the activity. The steps
 * share RecordStore keys: the animation step saves the key for step URL 2, the landing step saves
 * the key for step URL 4, and each ad shows only when its key is present. Back presses are
 * swallowed for as long as the activity lives.
 */
package com.example.module_desktop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.ad.AdDialogFragment
import com.tz.gg.pipe.lock.Locker
import app.ad.AdMediaEvent
import app.redpacket.databinding.AdsHomeRedPacketFragmentBinding
import app.redpacket.dialog.RedPacketAnimDialog
import app.redpacket.dialog.RedPacketLandingDialog
import app.redpacket.award.RedPacketAwards
import app.resources.base.BaseActivity
import app.resources.base.BaseBindingFragment
import app.resources.base.RedPacketHelper
import app.resources.helper.StepRunner
import app.record.RecordUtil
import app.record.store.RecordStore
import app.track.Tracker
import app.flow.UnlockFlow
import app.reward.RewardManager
import app.service.ServiceLocator
import app.lock.LockController
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/desktop/newredpacket")
class HomeRedPacketFragment : BaseBindingFragment<AdsHomeRedPacketFragmentBinding>() {

    /**
     * ARouter fills this from the "isClose" argument in onActivityCreated, and the animation
     * dialog receives it.
     */
    @Autowired(name = "isClose")
    @JvmField
    var closeFlag = false

    /**
     * Created on first use; each step body is posted through it.
     */
    private val helper: RedPacketHelper by lazy { RedPacketHelper(this) }

    // Suspends until the step resumes its continuation; the step itself is posted through the helper.
    private inner class AwaitStep(private val step: (Continuation<Boolean>) -> Unit) : StepRunner.Step() {
        /**
         * The step gets the continuation wrapped in StepRunner.StepContinuation; a step that never
         * resumes it leaves the runner suspended here.
         */
        override suspend fun awaitResult(): Any? = suspendCoroutine<Boolean> { cont ->
            val stepCont = StepRunner.StepContinuation(cont)
            helper.post { step(stepCont) }
        }
    }

    /**
     * Wraps a step body in AwaitStep and queues it with addStep, in the order of the calls in
     * runUnlockFlow.
     */
    private fun StepRunner.runStep(step: (Continuation<Boolean>) -> Unit): StepRunner.Step {
        val awaitStep = AwaitStep(step)
        addStep(awaitStep)
        return awaitStep
    }

    private fun runUnlockFlow() {
        // Progress above 80 skips the whole sequence. For example, 85 leaves through
        // goBackOrFinish with no runner built, while exactly 80 still runs the steps.
        if (RewardManager.get().progress() > 80) {
            goBackOrFinish()
            return
        }
        // A missing "wb:flowPath" argument, or one that is not an UnlockFlow, falls back to a flow
        // built with "unlock", "unknown" and no entries.
        val flow = arguments?.getSerializable("wb:flowPath") as? UnlockFlow
            ?: UnlockFlow("unlock", "unknown", emptyList())
        val hasClose = arguments?.getBoolean("hasClose") ?: false
        Tracker.track("B_popup_show", flow.params())
        val runner = StepRunner.create()
        // requireActivity throws if the fragment is no longer attached when the runner finishes.
        runner.onFinish {
            requireActivity().finish()
        }
        runner.setToken(runner.createToken())

        //自动播放动画
        runner.runStep { cont ->
            if (!flow.hasStep(1)) {
                cont.resume(true)
                return@runStep
            }
            // Saves the key for step URL 2. The interstitial step shows its ad only when this key
            // is present, so skipping this step also skips that ad unless the key was stored
            // earlier.
            saveRecord(flow.stepUrl(2))
            RedPacketAnimDialog.Companion().newInstance(flow, closeFlag).let { it.resultObserver.showDialog(childFragmentManager, "AdsRedPackAnimDialog", it) }.subscribeBy(onNext = {
                if (it != -1) {
                    cont.resume(false)
                } else {
                    cont.resume(true)
                }
            })
        }

        // 插屏广告
        runner.runStep { cont ->
            if (!flow.hasStep(2)) {
                cont.resume(true)
                return@runStep
            }
            // Checks the key saved by the animation step. Without it, the step resumes true and
            // shows no ad.
            if (!hasRecord(RecordUtil.key(flow.stepUrl(2)))) {
                cont.resume(true)
                return@runStep
            }
            AdDialogFragment.newInstance(
                RecordUtil.key(
                    flow.stepUrl(2)
                )
            ).apply {
                setOnEventListener { event: AdMediaEvent ->
                    when (event) {
                        AdMediaEvent.AdShow ->
                            Tracker.track(
                                "B_popup_function_level_before_ad_show",
                                flow.params()
                            )
                        AdMediaEvent.AdClick -> {
                            Tracker.track(
                                "B_popup_function_level_before_ad_click",
                                flow.params()
                            )
                        }
                        AdMediaEvent.AdClose, AdMediaEvent.AdComplete, AdMediaEvent.AdFailed, AdMediaEvent.AdFilled -> {
                            // If firstAward throws, the progress is set to 0F. Otherwise its value
                            // is passed to setProgress, and progress() is checked against 80 at
                            // the top of runUnlockFlow.
                            var amount = 0F
                            try {
                                amount = RedPacketAwards.INSTANCE.firstAward().toFloat()
                            } catch (ignore: Exception) {
                            }
                            RewardManager.get().setProgress(amount)
                            cont.resume(true)
                        }
                        else -> {}
                    }
                }
            }.show(childFragmentManager, "AdDialogFragment")
        }

        //自动落地页
        runner.runStep { cont ->
            saveRecord(flow.stepUrl(4))
            // The key for step URL 4 is saved before this check, so the exit ad can still show
            // when the flow has no step 3.
            if (!flow.hasStep(3)) {
                cont.resume(true)
                return@runStep
            }
            // Any value the landing dialog emits resumes true.
            RedPacketLandingDialog.Companion().newInstance(
                flow
            ).let { it.resultObserver.showDialog(childFragmentManager, "AdsRedPacketLandingFragment", it) }.subscribeBy(onNext = {
                cont.resume(true)
            })
        }

        //退出广告
        runner.runStep { cont ->
            if (!flow.hasStep(4)) {
                cont.resume(true)
                return@runStep
            }
            // Checks the key saved at the start of the landing step. Without it, no exit ad is
            // shown.
            if (!hasRecord(RecordUtil.key(flow.stepUrl(4)))) {
                cont.resume(true)
                return@runStep
            }
            AdDialogFragment.newInstance(
                RecordUtil.key(
                    flow.stepUrl(4)
                )
            ).apply {
                setOnEventListener { event: AdMediaEvent ->
                    when (event) {
                        AdMediaEvent.AdShow ->{
                            Tracker.track(
                                "B_popup_function_level_back_ad_show",
                                flow.params()
                            )
                        }

                        AdMediaEvent.AdClick ->{
                            Tracker.track(
                                "B_popup_function_level_back_ad_click",
                                flow.params()
                            )
                        }

                        AdMediaEvent.AdClose, AdMediaEvent.AdComplete, AdMediaEvent.AdFailed, AdMediaEvent.AdFilled -> {
                            // Unlike the interstitial, each ending event here resumes false and
                            // leaves the progress unchanged.
                            cont.resume(false)
                        }
                        else -> {}
                    }
                }
            }.show(childFragmentManager, "AdDialogFragment")
        }
        // Nothing runs until all four steps are queued; runSteps then executes them in the
        // fragment's scope.
        scope.launch {
            runner.runSteps()
        }
    }

    private fun registerBackPress() {
        // The callback is enabled and added without a lifecycle owner, so it stays registered and
        // consumes every back press until it is removed.
        activity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
            // Back presses are consumed and ignored.
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdsHomeRedPacketFragmentBinding {
        return AdsHomeRedPacketFragmentBinding.inflate(inflater, container, false)
    }

    private fun saveRecord(url: String) {
        // Saving and lookup both use RecordUtil.key of the URL, so a key saved here matches
        // hasRecord(RecordUtil.key(url)).
        val key = RecordUtil.key(url)
        RecordStore.get().save(key)
    }

    private fun hasRecord(key: String): Boolean {
        return RecordStore.get().contains(key)
    }

    private fun goBackOrFinish() {
        (activity as? BaseActivity)?.apply { goBack() } ?: activity?.finish()
        val locker = ServiceLocator.find("/locks/locker") as Locker?
        if (locker?.isEnabled() != false) LockController.get().enable(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs before runUnlockFlow so that closeFlag holds the argument when the
        // animation dialog is created.
        ARouter.getInstance().inject(this)
        registerBackPress()
        runUnlockFlow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
