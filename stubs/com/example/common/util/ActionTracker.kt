// Stand-in for the user-action tracker (analytics): logs each action.
package com.example.common.util

import android.util.Log

object ActionTracker {
    @JvmStatic
    fun track(action: ActionType) {
        Log.d("ActionTracker", action.name)
    }
}
