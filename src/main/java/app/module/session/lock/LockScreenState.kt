package app.module.session.lock

/**
 * Whether a lock screen shows in this process, so that only one shows at a time.
 */
class LockScreenState private constructor() {
    @Volatile
    private var showing = false

    fun isShowing(): Boolean = showing

    fun markShowing() {
        showing = true
    }

    fun markClosed() {
        showing = false
    }

    companion object {
        private val instance = LockScreenState()

        @JvmStatic
        fun getInstance(): LockScreenState = instance
    }
}
