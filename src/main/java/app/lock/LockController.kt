package app.lock

import com.tz.gg.pipe.lock.Locker

/**
 * The app's lock-screen switch; the app enables it at start.
 */
class LockController private constructor() : Locker {
    @Volatile
    private var enabled = false

    override fun isEnabled(): Boolean = enabled

    override fun enable(enable: Boolean) {
        enabled = enable
    }

    companion object {
        private val instance = LockController()

        @JvmStatic
        fun get(): LockController = instance
    }
}
