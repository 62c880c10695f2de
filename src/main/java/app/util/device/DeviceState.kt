package app.util.device

import android.content.Context
import android.os.PowerManager
import app.resources.ui.AppContextHolder

/**
 * The device's state.
 */
object DeviceState {
    /** Whether the screen is on and takes input. */
    fun isActive(): Boolean =
        (AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
