package com.example.support.core.debug.log

import android.util.Log

/** The app's debug log. */
object AppLog {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
