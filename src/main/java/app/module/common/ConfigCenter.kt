package app.module.common

import app.module.common.data.AppConfig
import app.module.common.data.lock.LockSettings
import com.vellafen.groupapp.config.AppConfigFile

/**
 * The app's settings, from the config file shipped with the app.
 */
object ConfigCenter {
    fun appConfig(): AppConfig? = AppConfigFile.read("appConfig", AppConfig::class.java)

    fun lockSettings(): LockSettings = AppConfigFile.read("lockSettings", LockSettings::class.java) ?: LockSettings()
}
