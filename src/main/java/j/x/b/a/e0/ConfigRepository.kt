/*
 * Reads the "compat" section of the shipped config once, on the first getConfigData call, and
 * serves that one LiveData afterwards; the LiveData holds null when the section is absent.
 */
package j.x.b.a.e0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellafen.groupapp.config.AppConfigFile

class ConfigRepository {
    companion object {
        private val configData by lazy {
            MutableLiveData(AppConfigFile.read("compat", ConfigData::class.java))
        }

        /** The config read from the app's shipped settings. */
        fun getConfigData(): LiveData<ConfigData> = configData
    }
}
