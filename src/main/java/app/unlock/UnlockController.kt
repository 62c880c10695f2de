package app.unlock

/** The unlock state the pages set; null until a page sets it. */
object UnlockController {
    @JvmStatic
    var state: UnlockState? = null
}
