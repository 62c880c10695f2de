package com.tz.gg.kits.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells its listener when the home key is pressed (the system closes its dialogs for the reason "homekey").
 */
class HomeKeyReceiver(private val listener: OnHomeKeyListener) : BroadcastReceiver() {
    interface OnHomeKeyListener {
        fun onHomeKeyClicked(code: String)
    }

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    override fun onReceive(context: Context, intent: Intent) {
        val reason = intent.getStringExtra("reason")
        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS && reason == "homekey") {
            listener.onHomeKeyClicked(reason)
        }
    }
}
