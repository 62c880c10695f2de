package com.example.main.entry

import android.content.Context
import android.os.Bundle

/** Implemented by the Application: hands out the launcher of the app's main page. */
interface MainLauncherProvider {
    fun getMainLauncher(): MainLauncher
}

interface MainLauncher {
    fun start(context: Context, extras: Bundle?)
}
