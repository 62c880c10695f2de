/*
 * Gives each caller an error logger bound to its own tag.
 */
package com.dn.vi.app.common.log

import android.util.Log

object VLog {
    @JvmStatic
    fun scoped(tag: String): Scoped = Scoped(tag)

    class Scoped(private val tag: String) {
        fun e(message: String) {
            Log.e(tag, message)
        }
    }
}
