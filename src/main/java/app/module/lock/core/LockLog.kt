/*
 * Writes the lock screen's messages to Logcat at four levels through one Logger; error can also
 * log a throwable's stack trace.
 */
package app.module.lock.core

import android.util.Log

/**
 * The lock screen's log.
 */
object LockLog {
    class Logger(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }
    }

    /**
     * Built once with the object, so every caller of logger() shares the LockScreen tag.
     */
    private val logger = Logger("LockScreen")

    fun logger(): Logger = logger
}
