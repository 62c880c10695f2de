/*
 * Drives HomeRedPacketFragment, opened through its ARouter path with a four-step UnlockFlow in its
 * arguments, on a plain FragmentActivity whose main looper is idled by hand. Tests follow the
 * child dialogs it shows: the animation dialog, ad dialogs keyed by a step's URL, and the landing
 * dialog. They read tracking events from the "Tracker" log tag and check when the activity
 * finishes, the reward progress and the lock setting.
 */
package com.example.module_desktop

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.flow.UnlockFlow
import app.lock.LockController
import app.record.RecordUtil
import app.redpacket.award.RedPacketAwards
import app.redpacket.dialog.RedPacketAnimDialog
import app.reward.RewardManager
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.ad.AdDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeRedPacketFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Steps get indexes 1 to 4 and URLs ending in their index, so steps[1] and steps[3] are the
     * second and fourth steps.
     */
    private val steps = (1..4).map { UnlockFlow.Step(it, "https://ads.test/step$it") }
    private lateinit var page: HomeRedPacketFragment

    private fun open(flow: UnlockFlow?, isClose: Boolean = false) {
        // The flow is put into the arguments after the router creates the fragment but before it
        // is added, so it is present when the fragment starts.
        page = ARouter.getInstance().build("/desktop/newredpacket").withBoolean("isClose", isClose).navigation() as HomeRedPacketFragment
        flow?.let { page.requireArguments().putSerializable("wb:flowPath", it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // idle(0) runs whatever is already due without moving the clock.
        idle(0)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun dialog(tag: String) = page.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun tracked() = ShadowLog.getLogsForTag("Tracker").map { it.msg.substringBefore(' ') }

    /** Plays the animation dialog until its amounts show. */
    private fun playAnimation(): RedPacketAnimDialog {
        // Polls up to 200 rounds, each sleeping 10 ms of real time and advancing the looper 50 ms,
        // and stops as soon as the amount group is visible. The final second lets the following
        // steps settle.
        val anim = dialog("AdsRedPackAnimDialog") as RedPacketAnimDialog
        for (i in 0 until 200) {
            if (anim.binding.redPacketAnimGroup.visibility == View.VISIBLE) break
            Thread.sleep(10)
            idle(50)
        }
        idle(1000)
        return anim
    }

    @Test
    fun leavesAtOnceAndTurnsTheLockOffAboveEighty() {
        // Progress 81 is above eighty, so opening leaves at once: the activity finishes, the lock
        // is turned off, no animation shows and nothing is tracked.
        RewardManager.get().setProgress(81F)
        LockController.get().enable(true)
        open(UnlockFlow("unlock", "home", steps))

        assertTrue(activity.isFinishing)
        assertFalse(LockController.get().isEnabled())
        assertNull(dialog("AdsRedPackAnimDialog"))
        assertEquals(emptyList<String>(), tracked())
    }

    @Test
    fun runsEveryStepInTurnThenFinishes() {
        open(UnlockFlow("unlock", "home", steps))
        assertEquals(listOf("B_popup_show"), tracked())
        // A back press during the flow does not finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        playAnimation()
        idle(1000)
        val ad = dialog("AdDialogFragment") as AdDialogFragment
        // The first ad is keyed by RecordUtil.key of the second step's URL. Dismissing it sets
        // progress to the first award.
        assertEquals(RecordUtil.key(steps[1].url), ad.requireArguments().getString("key"))
        assertEquals("B_popup_function_level_before_ad_show", tracked().last())
        ad.dismiss()
        idle(0)
        assertEquals(RedPacketAwards.INSTANCE.firstAward().toFloat(), RewardManager.get().progress())

        assertTrue(dialog("AdsRedPacketLandingFragment")!!.isAdded)
        // About 3.1 s after the landing dialog, the exit ad keyed by the fourth step's URL shows,
        // and the activity finishes only once that ad is dismissed.
        idle(3100)
        val exitAd = dialog("AdDialogFragment") as AdDialogFragment
        assertEquals(RecordUtil.key(steps[3].url), exitAd.requireArguments().getString("key"))
        assertFalse(activity.isFinishing)
        exitAd.dismiss()
        idle(0)
        assertEquals("B_popup_function_level_back_ad_show", tracked().last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingTheAnimationStopsTheFlow() {
        // With isClose true, the animation dialog's close icon is visible, and clicking it
        // finishes the activity without showing any ad.
        open(UnlockFlow("unlock", "home", steps), isClose = true)
        val close = playAnimation().binding.redPacketAnimCloseIv
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        idle(0)

        assertTrue(activity.isFinishing)
        assertNull(dialog("AdDialogFragment"))
    }

    @Test
    fun adStepsWaitForTheirRecord() {
        // A flow holding only the step with index 2 shows no ad dialog and still finishes the
        // activity.
        open(UnlockFlow("unlock", "home", steps.filter { it.index == 2 }))

        assertNull(dialog("AdDialogFragment"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingFlowPassesEveryStep() {
        // With no flow in the arguments, the popup is still tracked and the activity finishes.
        open(null)

        assertEquals(listOf("B_popup_show"), tracked())
        assertTrue(activity.isFinishing)
    }
}
