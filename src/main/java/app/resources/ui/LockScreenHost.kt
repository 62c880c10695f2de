package app.resources.ui

/** An activity that hosts lock-screen pages. */
interface LockScreenHost
