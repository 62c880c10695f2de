/*
 * Stores the three menu JSON texts under fixed keys in MMKV's default instance, which is looked up
 * on each access, through one shared cache object. The getters turn a missing or null value into
 * an empty string, so callers test for emptiness rather than null. Each save replaces the text
 * stored under its key.
 */
package home.cache

import com.tencent.mmkv.MMKV

/** The saved home, business and jump menus (JSON texts; empty when none is saved), kept in MMKV. */
class HomeMenuCache private constructor() {
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    val homeMenu: String
        get() = mmkv.decodeString(KEY_HOME_MENU, "") ?: ""

    val businessMenu: String
        get() = mmkv.decodeString(KEY_BUSINESS_MENU, "") ?: ""

    val jumpMenu: String
        get() = mmkv.decodeString(KEY_JUMP_MENU, "") ?: ""

    fun saveHomeMenu(json: String) {
        mmkv.encode(KEY_HOME_MENU, json)
    }

    fun saveBusinessMenu(json: String) {
        mmkv.encode(KEY_BUSINESS_MENU, json)
    }

    fun saveJumpMenu(json: String) {
        mmkv.encode(KEY_JUMP_MENU, json)
    }

    companion object {
        private const val KEY_HOME_MENU = "home_menu"
        private const val KEY_BUSINESS_MENU = "business_menu"
        private const val KEY_JUMP_MENU = "jump_menu"
        private val instance = HomeMenuCache()

        fun getInstance(): HomeMenuCache = instance
    }
}
