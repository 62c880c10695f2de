package app.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.module.lock.core.task.LockTaskTracker
import app.module.session.lock.LockScreenState
import app.resources.ui.AppContextHolder
import com.tz.gg.pipe.lock.Locker
import com.tz.gg.zz.lock.v.PreLActivity

/**
 * The app's lock-screen switch; the app enables it at start. While enabled, each screen-off starts
 * the lock screen, unless one already shows.
 */
class LockController private constructor() : Locker {
    @Volatile
    private var enabled = false
    private var registeredOn: Context? = null

    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (enabled && !LockScreenState.getInstance().isShowing()) {
                context.startActivity(Intent(context, PreLActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("lk_taskid", LockTaskTracker.newTask()))
            }
        }
    }

    override fun isEnabled(): Boolean = enabled

    @Synchronized
    override fun enable(enable: Boolean) {
        enabled = enable
        // The receiver stays registered with the app and starts nothing while the lock is disabled.
        val context = AppContextHolder.getContext()
        if (enable && registeredOn !== context) {
            context.registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
            registeredOn = context
        }
    }

    companion object {
        private val instance = LockController()

        @JvmStatic
        fun get(): LockController = instance
    }
}
