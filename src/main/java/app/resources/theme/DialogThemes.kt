package app.resources.theme

import app.redpacket.R

/** The theme of the red-packet dialogs: a full-screen window over a dimmed background. */
object DialogThemes {
    val themeStyle: Int get() = R.style.OpenThemeDialog_Full
    val themeColor: Int = 0x99000000.toInt()
}
