package j.j.a.a.a.e

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import j.s.e.e.Coin

/** Shows the user what a collected float coin gave. */
class GoldHelper(private val activity: FragmentActivity) {

    fun showGain(coin: Coin) {
        Toast.makeText(activity, "+${coin.amount}金币", Toast.LENGTH_SHORT).show()
    }
}
