/*
 * Unlock states a page can record in UnlockController; UNLOCK is the only one.
 */
package app.unlock

enum class UnlockState {
    UNLOCK
}
