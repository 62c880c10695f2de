/*
 * Inflates the battery layout and fills its level text once, as a percentage of the scale reported
 * by the last battery broadcast.
 */
package app.module.lock.core.screen

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ui.LockFragment
import com.vellafen.groupapp.R

/**
 * The news lock screen: shows the battery's charge level.
 */
class BatteryScreenFragment : LockFragment() {
    companion object {
        fun newInstance(): BatteryScreenFragment = BatteryScreenFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.lock_battery_screen, container, false)
        // The sticky broadcast holds the last battery state; no receiver is needed to read it.
        val battery = requireContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // A missing broadcast or extra gives -1, which skips the text below and leaves the
        // layout's own text.
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        // The scale check guards the division; a scale of 0 would throw.
        if (level >= 0 && scale > 0) {
            // Integer percent rounded down: level 150 on scale 200 gives 75, and level 1 on scale
            // 3 gives 33.
            view.findViewById<TextView>(R.id.lock_battery_level).text = getString(R.string.lock_battery_level, level * 100 / scale)
        }
        return view
    }
}
