package app.module.common.data.lock

/**
 * The lock screen's settings (the shipped config's "lockSettings" section).
 *
 * @param alwaysShow shows the lock screen at every screen-off, past the limits below
 * @param rate chance in percent that a screen-off shows it
 * @param delayTime seconds that must pass after the last show
 * @param limitNum shows a day; 0 for no limit
 * @param factors the contents the lock screen picks from
 */
class LockSettings(
    val alwaysShow: Boolean = false,
    val rate: Int = 100,
    val delayTime: Long = 0,
    val limitNum: Int = 0,
    val factors: List<Factor> = emptyList()
) {
    /** One content: "card" for the card screen, any other type for the news (battery) screen. */
    data class Factor(val type: String = "", val priority: Int = 0)
}
