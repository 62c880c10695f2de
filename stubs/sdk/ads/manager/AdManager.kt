/*
 * Stand-in for the ad SDK's manager (not served; ads are not shown here): puts a plain placeholder in the
 * container and reports LOADING, then SHOW_SUCCESS.
 */
package sdk.ads.manager

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import sdk.ads.core.model.AdResult
import sdk.ads.core.model.AdState

class AdManager {
    fun showAd(adId: String, container: ViewGroup, owner: LifecycleOwner, callback: (AdResult) -> Unit) {
        Log.i("AdManager", "show $adId")
        callback(AdResult(AdState.LOADING))
        container.removeAllViews()
        container.addView(TextView(container.context).apply { text = "广告 $adId" })
        callback(AdResult(AdState.SHOW_SUCCESS))
    }

    companion object {
        private val instance = AdManager()

        fun getInstance(): AdManager = instance
    }
}
