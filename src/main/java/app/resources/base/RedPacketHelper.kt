package app.resources.base

import androidx.fragment.app.Fragment
import app.resources.timer.Drone

class RedPacketHelper(fragment: Fragment) {
    private val drone = Drone(fragment)

    /** Runs [block] on the main thread, unless the fragment has been destroyed by then. */
    fun post(block: () -> Unit) {
        drone.postDelayed(0L) { block() }
    }
}
