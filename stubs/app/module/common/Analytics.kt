/*
 * Stand-in for the analytics service: logs each event with its parameters under the tag "Analytics".
 */
package app.module.common

import android.util.Log

object Analytics {
    fun onEvent(event: String, params: Map<String, String> = emptyMap()) {
        Log.i("Analytics", "$event $params")
    }
}
