package app.module.lock.core.screen

import app.module.common.data.lock.LockSettings
import java.util.concurrent.atomic.AtomicReference

/**
 * The factor that the showing lock screen picked.
 */
object LockFactorHolder {
    private val current = AtomicReference<LockSettings.Factor?>()

    fun current(): AtomicReference<LockSettings.Factor?> = current
}
