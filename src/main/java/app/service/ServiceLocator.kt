package app.service

import app.lock.LockController

/**
 * Finds the app's services by their route path.
 */
object ServiceLocator {
    private val services = mapOf<String, () -> Any>("/locks/locker" to { LockController.get() })

    /** The service at [path], or null when none is there. */
    @JvmStatic
    fun find(path: String): Any? = services[path]?.invoke()
}
