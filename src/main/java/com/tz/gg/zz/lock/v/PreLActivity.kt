package com.tz.gg.zz.lock.v

import android.app.WallpaperManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.tz.gg.kits.lock.HomeKeyReceiver

import app.module.common.Analytics
import app.module.common.ConfigCenter
import app.module.common.WeightedPicker
import app.module.common.data.lock.LockSettings
import app.module.event.screen.LockScreenResumeEvent
import app.module.lock.base.BaseLockActivity
import app.module.lock.card.CardScreenFragment
import app.module.lock.core.LockFactorSource
import app.module.lock.core.LockLog
import app.module.lock.core.LockShowPolicy
import app.module.lock.core.screen.BatteryScreenFragment
import app.module.lock.core.screen.LockFactorHolder
import app.module.lock.core.task.LockTaskTracker
import app.module.session.lock.LockScreenState
import app.module.session.lock.RequestCloseEvent
import app.resources.helper.StepRunner
import app.resources.helper.StepRunner.Step
import app.resources.ui.AppContextHolder
import app.resources.ui.LockFragment
import app.resources.ui.LockScreenHost
import app.resources.ui.PageFragment
import app.util.device.DeviceState

import io.reactivex.rxjava3.core.Single

import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreLActivity : BaseLockActivity(), HomeKeyReceiver.OnHomeKeyListener, LockScreenHost {
    companion object {
        const val TYPE_NEWS = "TYPE_NEWS"
        const val TYPE_CARDS = "TYPE_CARDS"

        private var mLastShowTime: Long = 0
        private var showCountToday = 0
        private var dateToday: Date = Date(System.currentTimeMillis())
    }

    inner class IgnoreBackKeyCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            LockLog.logger().info("ignore back key!")
        }
    }

    var type: String = TYPE_NEWS
    private val homeKeyReceiver by lazy { HomeKeyReceiver(this) }
    private val ignoreBackKey = IgnoreBackKeyCallback()
    // Set when another lock screen already shows, so that this one leaves the shared flag alone.
    private var duplicate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of the saved state keeps the framework from restoring the old
        // fragments, so the content fragment is only ever added by setContentFragment and never
        // ends up added twice.
        super.onCreate(null)

        LockLog.logger().debug("lockScreen presentActivity created")

        // 同时只能有一个本进程的lockscreenActivity
        if (LockScreenState.getInstance().isShowing()) {
            LockLog.logger().warn("already has a lockscreen")
            duplicate = true
            finish()
            return
        } else {
            LockScreenState.getInstance().markShowing()
        }

        Analytics.onEvent("B_lock_screen_started", getReportParams())

        // hide navigation bar
        hideNavigation()

        // ignore backKey
        onBackPressedDispatcher.addCallback(this, ignoreBackKey)

        StepRunner.create().apply {

            // The runnable finishes the activity.
            bindInitStep(Runnable {
                finish()
            })

            registerStep(object : Step() {
                override suspend fun execute(): Any {
                    // A null config counts as not audit, so the step passes.
                    val audit = ConfigCenter.appConfig()?.isAudit() == true
                    if (audit) {
                        LockLog.logger().warn("audit on, lockscreen closed.")
                        // Error code 130 marks an audit-blocked start.
                        Analytics.onEvent("B_lock_screen_fail", getLockScreenShowParams(130))
                    }
                    return !audit
                }
            })

            registerStep(object : Step() {
                override suspend fun execute(): Any {
                    return suspendCoroutine<Boolean> { cont ->
                        val continuation = StepRunner.StepContinuation(cont)
                        var factor: LockSettings.Factor? = null
                        val list = LockFactorSource.factors()
                        val picker = WeightedPicker<LockSettings.Factor>()
                        // Each factor is weighted by its own priority.
                        list.forEachIndexed { _, item ->
                            picker.add(WeightedPicker.Item(item), item.priority)
                        }
                        // If picking throws, factor stays null and the step resumes with false,
                        // the same as an empty factor list.
                        try {
                            factor = picker.pick()
                        } catch (e: Exception) {
                        }

                        LockLog.logger().debug("find lock type: $factor")

                        if (factor == null) {
                            continuation.resume(false)
                        } else {
                            // The expected value is the one just read, so this replaces the
                            // current factor unless another thread changed it in between.
                            LockFactorHolder.current().compareAndSet(LockFactorHolder.current().get(), factor)
                            // Any factor type other than "card" falls back to the news/battery
                            // screen.
                            type = if (factor.type == "card") {
                                TYPE_CARDS
                            } else {
                                TYPE_NEWS
                            }
                            continuation.resume(true)
                        }
                    }
                }
            })

            registerStep(object : Step() {
                override suspend fun execute(): Any {
                    // FLAG_SHOW_WHEN_LOCKED covers releases before O_MR1. setShowWhenLocked is
                    // used from O_MR1 on.
                    window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

                    // This depends on the previous step having set `type`.
                    changeWindowBackground(type)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        setShowWhenLocked(true)
                    }

                    return true
                }
            })

            // The show policy is checked only after the window is already set up for the chosen
            // type.
            registerStep(ShowConditionStep(this@PreLActivity))

            // This step runs only after the policy allowed the show.
            registerStep(object : Step() {
                override suspend fun execute(): Any {
                    // eventBuses
                    bindBuses()

                    // fragment
                    installSwipeLayout()
                    setContentFragment()

                    // home key receiver
                    homeKeyReceiver.register(this@PreLActivity)

                    return true
                }
            })
        }.let { runner -> scope.launch { runner.start() } }
    }

    // 统计上报参数
    private fun getReportParams(): Map<String, String> {
        return emptyMap()
    }

    private fun canShowToday(maxCount: Int): Single<Boolean> {
        return Single.just(true)
    }

    /**
     * 统计
     */
    fun getLockScreenShowParams(errCode: Int): Map<String, String> {
        return arrayMapOf("errCode" to errCode.toString())
    }

    private fun bindBuses() {
        val lifecycle = lifecycle
        // An observer added after the lifecycle has passed CREATED is still sent ON_CREATE, so
        // EventBus registration happens exactly once. It is undone on ON_DESTROY.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        EventBus.getDefault().register(this@PreLActivity)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        EventBus.getDefault().unregister(this@PreLActivity)
                        lifecycle.removeObserver(this)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun setContentFragment() {
        val infoScreen: LockFragment?
        val tag: String?
        if (type == TYPE_NEWS) {
            LockLog.logger().debug("lockScreen presentActivity add batteryScreen")
            infoScreen = BatteryScreenFragment.newInstance()
            tag = "batteryCharge"
        } else if (type == TYPE_CARDS) {
            LockLog.logger().debug("lockScreen presentActivity add cardScreen")
            infoScreen = CardScreenFragment.newInstance()
            tag = "CardScreenFragment"
        } else {
            infoScreen = null
            tag = null
        }

        if (infoScreen != null) {
            // tag is non-null whenever infoScreen is non-null.
            commitFgm(infoScreen, tag!!)
            Analytics.onEvent("B_lock_screen_show")
            // The pending flag is cleared only once content was actually committed.
            LockShowPolicy.setPending(false)
        } else {
            LockLog.logger().error("lock screen no content. $type")
            goBack()
        }
    }

    private fun hideNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // The system clears these flags when bars are revealed, so they are reapplied in onResume
        // and on regaining window focus.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.decorView.systemUiVisibility = option
    }

    override fun onHomeKeyClicked(code: String) {
        LockLog.logger().debug("lockScreen detected homeKey click")
        goBack()
    }

    override fun finish() {
        super.finish()
        LockLog.logger().info("lockscreen activity finish called")
    }

    override fun goBack() {
        // This keeps a home-key press or close request from triggering a second back or finish
        // while already finishing.
        if (isFinishing) return

        // If dispatching back throws, the activity is finished directly. Back presses are ignored
        // until here, so the ignoring callback steps aside.
        try {
            ignoreBackKey.isEnabled = false
            onBackPressed()
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LockLog.logger().debug("lockScreen configuration changed. o: ${newConfig.orientation}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        LockLog.logger().debug("lockScreen presentActivity onPause (${isFinishing})")

        // The showing flag is released here, without waiting for onDestroy, so a new lock screen
        // can start once this one is finishing.
        if (isFinishing) {
            LockScreenState.getInstance().markClosed()
        }
    }

    override fun onResume() {
        super.onResume()

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        hideNavigation()

        LockLog.logger().debug("lockScreen presentActivity onResume")
        if (DeviceState.isActive()) {
            EventBus.getDefault().post(LockScreenResumeEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LockLog.logger().debug("lockScreen presentActivity onDestroy")

        if (!duplicate) {
            LockScreenState.getInstance().markClosed()
        }

        // This is null only when there is no intent. A missing extra yields -1, which is still
        // passed on.
        val taskId = intent?.getIntExtra("lk_taskid", -1)
        if (taskId != null) {
            LockTaskTracker.finishTask(taskId)
        }
    }

    private fun commitFgm(fgm: PageFragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(android.R.id.content, fgm, tag)
        transaction.commit()
    }

    private fun changeWindowBackground(type: String) {
        val win = window
        when (type) {
            TYPE_CARDS -> {
                var wallPaperDrawable: Drawable? = null
                // Reading the wallpaper can throw. Any failure or a null drawable falls back to a
                // black background.
                try {
                    wallPaperDrawable = WallpaperManager.getInstance(AppContextHolder.getContext()).drawable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (wallPaperDrawable != null) {
                    win.setBackgroundDrawable(wallPaperDrawable)
                } else {
                    win.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                }
            }
            else -> {
                win.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            }
        }
    }

    fun shouldShow(): Single<Boolean> {
        // Always-show mode skips the policy check entirely.
        if (LockShowPolicy.isAlwaysShow()) {
            return Single.just(true)
        }

        return LockShowPolicy.checkCanShow()
    }


    /**
     * This is delivered on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestClose(event: RequestCloseEvent) {
        LockLog.logger().debug("lockScreen presentActivity apply RequestCloseEvent")
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideNavigation()
    }
}
