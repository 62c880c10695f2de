/*
 * Plays a short chain of dialogs and a rewarded ad when the page opens, then returns to the main
 * launcher. One award amount is drawn at start. Three suspending steps then run in order through
 * StepRunner on the UI scope. Each step suspends until its dialog or ad callback resumes it.
 * Closing the ad opens the award dialog, and dismissing that dialog leaves the page.
 */
package com.example.module_desktop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.redpacket.R
import app.redpacket.databinding.AdsOpenRedpacketFragmentBinding
import app.redpacket.dialog.AdsFinishDialog
import app.redpacket.dialog.AdsVideoDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.AppProxy
import com.dn.vi.app.base.app.BaseFragment
import app.resources.helper.StepRunner
import com.dn.vi.app.common.log.VLog
import com.example.adsdk.AdEvent
import com.example.common.ad.AdShower
import com.example.common.data.award.AwardProvider
import com.example.common.dialog.BaseDialog
import com.example.common.dialog.DialogHelper
import com.example.common.stat.RedpacketStat
import com.example.common.util.ActionTracker
import com.example.common.util.ActionType
import com.example.common.util.ToastUtil
import com.example.main.entry.MainLauncherProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/desktop/redpacket/page")
class OpenRedpacketFragment : BaseFragment<AdsOpenRedpacketFragmentBinding>() {
    private val dialogHelper: DialogHelper by lazy {
        DialogHelper(this@OpenRedpacketFragment)
    }

    private fun getLogger() = VLog.scoped(this@OpenRedpacketFragment::class.java.simpleName)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): AdsOpenRedpacketFragmentBinding =
        AdsOpenRedpacketFragmentBinding.inflate(inflater, container, false)

    /**
     * Starts the main launcher and finishes the host activity only when the application implements
     * MainLauncherProvider and returns a launcher; otherwise nothing happens and the page stays
     * open.
     */
    private fun closeAndFinish() {
        (AppProxy.getInstance().getApp() as? MainLauncherProvider)?.getMainLauncher()?.run {
            start(requireActivity(), null)
            requireActivity().finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        RedpacketStat.onPageOpen()
        startAdSequence()
    }

    /**
     * Cancelling the UI scope here stops a sequence still suspended in one of its steps once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        uiScope().cancel()
    }

    // Runs the ad steps one after another: video dialog, finish dialog, then the rewarded ad
    private fun startAdSequence() {
        // Drawn once and passed to both the video step and the ad step, so the video dialog and
        // the later award dialog show the same amount.
        val awardMoney = AwardProvider.getInstance().nextAward()
        StepRunner.create().apply {
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = onAdVideoShow(awardMoney)
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = onAdFinishVideoShow()
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = onAdShowOfChange(awardMoney)
            })
        }.run {
            // Steps run inside the UI scope, so the dialogs are shown from the main-thread
            // coroutine that onDestroyView cancels.
            uiScope().launch {
                start()
            }
        }
    }

    /**
     * Loads the award dialog by route. If navigation returns nothing or a non-BaseDialog, it logs
     * an error and leaves at once instead of showing nothing.
     */
    private fun showAwardDialog(awardMoney: Float) {
        (ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation() as? BaseDialog)
            ?.let {
                ActionTracker.track(ActionType.UNLOCK)
                Bundle().apply {
                    putFloat("award_money", awardMoney)
                    putInt("award_style", 2)
                }.let { b ->
                    it.arguments = b
                }
                it
            }?.let {
                // Dismissing the award dialog is what finally leaves the page after a closed ad.
                dialogHelper.show(it, parentFragmentManager, C_AWARD) { closeAndFinish() }
            } ?: run {
            getLogger().e("award dialog not found! check arouter path.")
            closeAndFinish()
        }
    }

    /**
     * Suspends until DialogHelper reports that the video dialog is done, then resumes the step
     * with true.
     */
    private suspend fun onAdVideoShow(awardMoney: Float): Boolean = suspendCoroutine { s ->
        val step = StepRunner.StepContinuation(s)
        dialogHelper.show(AdsVideoDialog.Companion().newInstance(awardMoney), parentFragmentManager, AD_VIDEO_SHOW) {
            step.resume(true)
        }
    }

    /**
     * Same pattern as the video step, for the finish dialog.
     */
    private suspend fun onAdFinishVideoShow(): Boolean = suspendCoroutine { s ->
        val step = StepRunner.StepContinuation(s)
        dialogHelper.show(AdsFinishDialog.Companion().newInstance(), parentFragmentManager, AD_FINISH_VIDEO_SHOW) {
            step.resume(true)
        }
    }

    private suspend fun onAdShowOfChange(awardMoney: Float): Boolean = suspendCoroutine { s ->
        val step = StepRunner.StepContinuation(s)
        // The ad is hosted in the child fragment manager, while the dialogs use the parent's.
        AdShower
            .show("home_mfzs", childFragmentManager) {
                when (it) {
                    AdEvent.CLOSE -> showAwardDialog(awardMoney)
                    AdEvent.SHOW_SUCCESS -> RedpacketStat.onAdShow()
                    AdEvent.CLICK -> RedpacketStat.onAdClick()
                    AdEvent.LOADING -> RedpacketStat.onAdLoading()
                    // Any failed or unknown ad event shows an error toast and leaves without an
                    // award.
                    AdEvent.UNKNOWN, AdEvent.LOAD_FAILED, AdEvent.SHOW_FAILED -> {
                        ToastUtil.show(getString(R.string.get_award_err))
                        closeAndFinish()
                    }
                    else -> {

                    }
                }
                // Runs for every ad event, including LOADING, so the first event reported ends
                // this step with false. Later events still reach the branches above.
                step.resume(false)
            }
    }

    /**
     * Tags passed to DialogHelper.show, one for each dialog.
     */
    companion object {
        private const val C_AWARD = "CornucopiaAwardDialog"
        private const val AD_VIDEO_SHOW = "AdsVideoShowDialog"
        private const val AD_FINISH_VIDEO_SHOW = "AdsFinishVideoDialog"
    }
}
