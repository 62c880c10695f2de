package j.s.e.e

/**
 * One collected float coin: which coin (index), what it gave and the stored total after it.
 */
data class Coin(val index: Int, val amount: Int, val total: Int)
