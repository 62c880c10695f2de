package app.resources.base

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

class RedPacketHelper(private val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    /** Runs [block] on the main thread, unless the fragment has been destroyed by then. */
    fun post(block: () -> Unit) {
        handler.post {
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                block()
            }
        }
    }
}
