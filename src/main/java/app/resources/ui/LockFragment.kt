package app.resources.ui

/** A page that the lock screen shows. */
open class LockFragment : PageFragment()
