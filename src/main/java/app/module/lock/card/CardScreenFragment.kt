package app.module.lock.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.ui.LockFragment
import com.vellafen.groupapp.R

/**
 * The card lock screen: a plain card with the time, over the wallpaper.
 */
class CardScreenFragment : LockFragment() {
    companion object {
        fun newInstance(): CardScreenFragment = CardScreenFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lock_card_screen, container, false)
}
