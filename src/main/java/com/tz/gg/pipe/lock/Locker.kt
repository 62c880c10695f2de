package com.tz.gg.pipe.lock

/**
 * The lock-screen switch: while enabled, the lock screen shows when the screen turns off.
 */
interface Locker {
    fun isEnabled(): Boolean

    fun enable(enable: Boolean)
}
