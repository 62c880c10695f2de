/*
 * checkCanShow evaluates canShow when subscribed. canShow checks the rate, the delay since the
 * last show and today's count, then marks the show pending. setPending(false) records the pending
 * show in shared preferences.
 */
package app.module.lock.core

import android.content.Context
import app.module.common.ConfigCenter
import app.module.common.data.lock.LockSettings
import app.resources.ui.AppContextHolder
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import kotlin.random.Random

/**
 * Decides from the lock settings whether a screen-off shows the lock screen. An allowed show stays
 * pending until its content shows; then it counts as the last show and towards today's count.
 */
object LockShowPolicy {
    private const val KEY_LAST_SHOW = "last_show"
    private const val KEY_DAY = "day"
    private const val KEY_COUNT = "count"

    @Volatile
    private var pending = false

    fun isAlwaysShow(): Boolean = ConfigCenter.lockSettings().alwaysShow

    fun checkCanShow(): Single<Boolean> = Single.fromCallable { canShow(ConfigCenter.lockSettings()) }

    @Synchronized
    fun setPending(pending: Boolean) {
        // Only a change from true to false counts a show, so clearing a flag that was never set
        // records nothing.
        if (this.pending && !pending) {
            val now = System.currentTimeMillis()
            val today = dayOf(now)
            // A stored day other than today restarts the count at 0.
            val count = if (prefs().getInt(KEY_DAY, 0) == today) prefs().getInt(KEY_COUNT, 0) else 0
            prefs().edit().putLong(KEY_LAST_SHOW, now).putInt(KEY_DAY, today).putInt(KEY_COUNT, count + 1).apply()
        }
        this.pending = pending
    }

    @Synchronized
    private fun canShow(settings: LockSettings): Boolean {
        val now = System.currentTimeMillis()
        // The roll is 0 to 99, so rate 30 passes 30 times in 100; 100 always passes and 0 never
        // does.
        if (Random.nextInt(100) >= settings.rate) return false
        // delayTime is in seconds; when no show has been recorded the stored 0 makes the gap
        // large, so this check passes.
        if (now - prefs().getLong(KEY_LAST_SHOW, 0L) < settings.delayTime * 1000) return false
        if (settings.limitNum > 0 && prefs().getInt(KEY_DAY, 0) == dayOf(now)
                && prefs().getInt(KEY_COUNT, 0) >= settings.limitNum) return false
        pending = true
        return true
    }

    private fun dayOf(time: Long): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        // Year Y and day-of-year 45 give Y*1000+45; because days never exceed 366, each day gets
        // its own key.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
    }

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences("lock_show_policy", Context.MODE_PRIVATE)
}
