// Stand-in for the rewarded-ad face: no ad service runs here. show plays, on the main thread,
// LOADING, SHOW_SUCCESS and CLOSE, or LOADING and the failure that a test's own failNext call asks for.
package com.example.common.ad

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.example.adsdk.AdEvent

object AdShower {
    private var failure: AdEvent? = null

    /** For tests: the next show fails with this event. */
    @JvmStatic
    fun failNext(event: AdEvent) {
        failure = event
    }

    @JvmStatic
    fun show(adId: String, manager: FragmentManager, listener: (AdEvent) -> Unit) {
        val events = failure?.let { listOf(AdEvent.LOADING, it) } ?: listOf(AdEvent.LOADING, AdEvent.SHOW_SUCCESS, AdEvent.CLOSE)
        failure = null
        val handler = Handler(Looper.getMainLooper())
        events.forEach { event ->
            handler.post {
                Log.d("AdShower", "$adId: $event")
                listener(event)
            }
        }
    }
}
