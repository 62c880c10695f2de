package app.service

/**
 * Finds the app's services by their route path.
 */
object ServiceLocator {
    private val services = mapOf<String, () -> Any>()

    /** The service at [path], or null when none is there. */
    @JvmStatic
    fun find(path: String): Any? = services[path]?.invoke()
}
