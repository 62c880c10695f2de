/*
 * Stand-in for the analytics SDK's event tracker: logs each event with its params.
 */
package app.track

import android.util.Log

object Tracker {
    @JvmStatic
    fun track(event: String, params: Map<String, *>?) {
        Log.i("Tracker", "$event $params")
    }
}
