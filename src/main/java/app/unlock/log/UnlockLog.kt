/*
 * Writes debug and error lines under one fixed tag; logger() returns this same object.
 */
package app.unlock.log

import android.util.Log

/** The unlock pages' log. */
object UnlockLog {
    private const val TAG = "UnlockLog"

    fun logger(): UnlockLog = this

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
