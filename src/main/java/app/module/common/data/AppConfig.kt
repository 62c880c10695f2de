package app.module.common.data

/**
 * The app's switches (the shipped config's "appConfig" section).
 */
class AppConfig(private val audit: Boolean = false) {
    /** While the app is under store audit, the lock screen stays off. */
    fun isAudit(): Boolean = audit
}
