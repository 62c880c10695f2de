package app.sdk.module.wifi.setup

import android.app.Application
import com.example.speed.config.MenuConfig

/** Sets up the wifi module at the app's start: reads its home menus' settings from the shipped config. */
object WifiInitializer {

    fun init(application: Application) {
        MenuConfig.instance
    }
}
