/*
 * Colours the activity's status bar.
 */
package base.util.statusbar

import android.app.Activity
import android.view.WindowManager

object SystemBars {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        // The status bar colour only shows when the window draws the system bar backgrounds.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
