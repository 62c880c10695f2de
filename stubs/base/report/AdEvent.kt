/* Stand-in for the ad report SDK (not served; no report server here): logs each event. */
package base.report

import android.util.Log

object AdEvent {
    fun onDialogShow() = report("dialog_show")
    fun onDialogDismiss() = report("dialog_dismiss")
    fun onCloseClick() = report("close_click")
    fun onAdShow() = report("ad_show")
    fun onAdLoading() = report("ad_loading")
    fun onAdClick() = report("ad_click")

    private fun report(event: String) {
        Log.i("AdEvent", event)
    }
}
