/* Stand-in for the analytics SDK (not served; no analytics server here): logs each event with its params. */
package feature.core

import android.util.Log

object Analytics {
    @JvmStatic
    fun track(event: String, params: Map<String, *>) {
        Log.i("Analytics", "$event $params")
    }
}
