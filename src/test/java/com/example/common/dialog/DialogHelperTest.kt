/*
 * Shows the award dialog reached through its ARouter path, via a DialogHelper hosted by a
 * fragment. It checks the formatted amount text, that the close button fires the dismiss callback
 * exactly once, and that tearing down the page does not fire it.
 */
package com.example.common.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.groupapp.MainActivity
import com.vellafen.groupapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {
    private val page = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Counts calls of the dismiss lambda passed to DialogHelper.show.
     */
    private var dismissed = 0

    private fun showAwardDialog(): View {
        val manager = page.get().supportFragmentManager
        val host = Fragment()
        // commitNow makes sure the host fragment is added before DialogHelper is built around it.
        manager.beginTransaction().add(host, "host").commitNow()
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation() as BaseDialog
        dialog.arguments = Bundle().apply { putFloat("award_money", 1.5f) }
        DialogHelper(host).show(dialog, manager, "award") { dismissed++ }
        // Idling runs the show transaction, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun closingTheAwardDialogCallsBackOnce() {
        val view = showAwardDialog()
        // The float argument 1.5 is shown with two decimals followed by the currency sign.
        assertEquals("1.50元", view.findViewById<TextView>(R.id.award_money_tv).text.toString())
        view.findViewById<View>(R.id.award_close_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }

    @Test
    fun aDialogTornDownWithItsPageDoesNotCallBack() {
        showAwardDialog()
        // Destroying the activity takes the dialog down without a user close, so the count stays
        // at zero.
        page.pause().stop().destroy()
        assertEquals(0, dismissed)
    }
}
