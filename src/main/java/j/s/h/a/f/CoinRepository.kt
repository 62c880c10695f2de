package j.s.h.a.f

import com.tencent.mmkv.MMKV

/** The float coins' stored total (MMKV). */
class CoinRepository {
    private val mmkv = MMKV.defaultMMKV()

    val total: Int
        get() = mmkv.decodeInt(KEY_TOTAL, 0)

    /** Adds [amount] to the stored total and returns the new total. */
    fun addCoins(amount: Int): Int {
        val total = total + amount
        mmkv.encode(KEY_TOTAL, total)
        return total
    }

    companion object {
        /** What one float coin gives. */
        const val COIN_AMOUNT = 10
        private const val KEY_TOTAL = "compat:coin:total"
    }
}
