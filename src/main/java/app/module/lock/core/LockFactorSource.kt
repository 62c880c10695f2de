package app.module.lock.core

import app.module.common.ConfigCenter
import app.module.common.data.lock.LockSettings

/**
 * The contents the lock screen may show, from the lock settings.
 */
object LockFactorSource {
    fun factors(): List<LockSettings.Factor> = ConfigCenter.lockSettings().factors
}
