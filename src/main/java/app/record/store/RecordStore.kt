/*
 * Keeps a persisted set of record keys in the default MMKV instance, under one entry.
 */
package app.record.store

import com.tencent.mmkv.MMKV

/**
 * A stored set of record keys.
 */
class RecordStore private constructor() {

    fun save(key: String) {
        // Writes back the stored set plus key; an existing key leaves the set unchanged.
        MMKV.defaultMMKV().encode(KEY_RECORDS, records() + key)
    }

    fun contains(key: String): Boolean = key in records()

    private fun records(): Set<String> = MMKV.defaultMMKV().decodeStringSet(KEY_RECORDS, emptySet()) ?: emptySet()

    companion object {
        private const val KEY_RECORDS = "record:keys"
        private val instance by lazy { RecordStore() }

        @JvmStatic
        fun get(): RecordStore = instance
    }
}
