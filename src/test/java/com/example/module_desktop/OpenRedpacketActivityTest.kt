/*
 * Launches OpenRedpacketActivity from the intent its ARouter path starts and follows its sequence
 * as the main-looper clock advances. First come OpenRedpacketFragment, a video dialog showing an
 * amount and a finish dialog, each closing on its own. Then a delivered ad leads to an award
 * dialog with the same amount, and closing it hands off to MainActivity. A failed ad toasts an
 * error and hands off with no award. A recreated activity must still hold one
 * OpenRedpacketFragment.
 */
package com.example.module_desktop

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.redpacket.R
import app.redpacket.dialog.AdsVideoDialog
import app.unlock.UnlockController
import app.unlock.UnlockState
import com.alibaba.android.arouter.launcher.ARouter
import com.example.adsdk.AdEvent
import com.example.common.ad.AdShower
import com.example.module_desktop.view.OpenRedpacketFragment
import com.vellafen.groupapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OpenRedpacketActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the route as a caller does, lets the video and finish dialogs close on their own; gives the video dialog's amount. */
    private fun openAndWatch(): Pair<FragmentActivity, String> {
        // Under Robolectric the router's start is recorded rather than performed;
        // nextStartedActivity takes that intent so the activity is built with the same extras.
        ARouter.getInstance().build("/desktop/redpacket").withBoolean("isUnlock", true).navigation()
        val activity = Robolectric.buildActivity(OpenRedpacketActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(Duration.ofMillis(100))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("OpenRedpacketFragment") is OpenRedpacketFragment)
        val video = activity.supportFragmentManager.findFragmentByTag("AdsVideoShowDialog") as AdsVideoDialog
        // The amount is read while the video dialog's view still exists.
        val amount = video.requireView().findViewById<TextView>(R.id.textRecNum).text.toString()
        // Five seconds let the video dialog close and the finish dialog appear, and the three that
        // follow let that one close too.
        idle(Duration.ofSeconds(5))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AdsFinishVideoDialog") != null)
        idle(Duration.ofSeconds(3))
        return activity to amount
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun assertHandedToMainLauncher(activity: Activity) {
        // Takes the next started activity intent, so it must be the hand-off to MainActivity, and
        // the current activity must be finishing.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closedAdShowsTheVideoAmountInTheAwardDialogWhoseCloseLeavesForTheMainPage() {
        val (activity, amount) = openAndWatch()
        // Once the flow has run, the unlock controller's state is UNLOCK.
        assertEquals(UnlockState.UNLOCK, UnlockController.state)
        val award = (activity.supportFragmentManager.findFragmentByTag("CornucopiaAwardDialog") as DialogFragment).requireView()
        // The award dialog's view ids come from the app module's R, not the red-packet R used for
        // the video dialog.
        assertEquals(amount, award.findViewById<TextView>(com.vellafen.groupapp.R.id.award_money_tv).text.toString())
        award.findViewById<View>(com.vellafen.groupapp.R.id.award_close_btn).performClick()
        idle(Duration.ofMillis(100))
        assertHandedToMainLauncher(activity)
    }

    @Test
    fun aRecreatedActivityKeepsOneRedPacketPage() {
        ARouter.getInstance().build("/desktop/redpacket").withBoolean("isUnlock", true).navigation()
        val controller = Robolectric.buildActivity(OpenRedpacketActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle(Duration.ofMillis(100))
        // recreate() rebuilds the activity from saved state, and the count of one shows that no
        // second OpenRedpacketFragment joins the restored one.
        controller.recreate()
        idle(Duration.ofMillis(100))
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is OpenRedpacketFragment })
    }

    @Test
    fun failedAdToastsAndLeavesForTheMainPageWithoutAward() {
        // The next ad attempt is made to end with LOAD_FAILED before the flow starts.
        AdShower.failNext(AdEvent.LOAD_FAILED)
        val (activity, _) = openAndWatch()
        assertEquals(app.getString(R.string.get_award_err), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("CornucopiaAwardDialog"))
        assertHandedToMainLauncher(activity)
    }
}
