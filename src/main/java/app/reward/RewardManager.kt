/*
 * Stores one float reward progress in the default MMKV instance, reached through a lazily built
 * single instance.
 */
package app.reward

import com.tencent.mmkv.MMKV

/**
 * The reward progress, kept in storage.
 */
class RewardManager private constructor() {

    /**
     * Returns 0 until a value has been stored.
     */
    fun progress(): Float = MMKV.defaultMMKV().decodeFloat(KEY_PROGRESS, 0F)

    fun setProgress(progress: Float) {
        MMKV.defaultMMKV().encode(KEY_PROGRESS, progress)
    }

    companion object {
        private const val KEY_PROGRESS = "reward:progress"
        private val instance by lazy { RewardManager() }

        @JvmStatic
        fun get(): RewardManager = instance
    }
}
