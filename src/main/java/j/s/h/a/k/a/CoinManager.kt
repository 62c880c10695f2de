/*
 * Each collectGold call adds the fixed coin amount to the stored total and makes the gold view
 * note its show time and restart its countdown. It then publishes a Coin that holds the view's
 * index and the new total, and hands that Coin to the helper to show.
 */
package j.s.h.a.k.a

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellafen.groupapp.compatlib.widget.FloatGoldView
import j.j.a.a.a.e.GoldHelper
import j.s.e.e.Coin
import j.s.h.a.f.CoinRepository

/** Collects the float coins: stores what each gives, restarts its wait and publishes it. */
class CoinManager(private val repository: CoinRepository) {
    private val coinData = MutableLiveData<Coin>()

    val coinLiveData: LiveData<Coin>
        get() = coinData

    fun collectGold(activity: FragmentActivity, goldView: FloatGoldView, goldHelper: GoldHelper) {
        val total = repository.addCoins(CoinRepository.COIN_AMOUNT)
        goldView.recordLastShowTime()
        goldView.refreshCountdown()
        val coin = Coin(goldView.index, CoinRepository.COIN_AMOUNT, total)
        // Setting value needs the main thread.
        coinData.value = coin
        goldHelper.showGain(coin)
    }
}
