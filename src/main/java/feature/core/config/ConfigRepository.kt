package feature.core.config

import com.vellafen.groupapp.config.AppConfigFile
import feature.core.config.model.PopupConfig

/** The app's settings, read from the "feature_config" section of the shipped config file. */
class ConfigRepository {
    companion object {
        fun getConfig(): AppConfig? = AppConfigFile.read("feature_config", AppConfig::class.java)
    }
}

class AppConfig(val popupConfig: PopupConfig? = null)
