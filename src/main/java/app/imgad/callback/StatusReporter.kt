package app.imgad.callback

/** Receives each status of an image or ad, for the caller's own reports. */
fun interface StatusReporter<T> {
    fun report(status: T)
}
