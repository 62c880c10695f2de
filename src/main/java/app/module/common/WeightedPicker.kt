package app.module.common

import kotlin.random.Random

/**
 * Picks one of its items at random, each as likely as its weight.
 */
class WeightedPicker<T> {
    class Item<T>(val value: T)

    private val items = mutableListOf<Pair<Item<T>, Int>>()

    fun add(item: Item<T>, weight: Int) {
        items.add(item to weight)
    }

    /** The picked value; null when no item has a weight. */
    fun pick(): T? {
        val total = items.sumOf { it.second }
        if (total <= 0) return null
        var point = Random.nextInt(total)
        for ((item, weight) in items) {
            if (point < weight) return item.value
            point -= weight
        }
        return null
    }
}
