package app.module.event.screen

/** Posted on EventBus when the lock screen comes back to the front while the device is active. */
class LockScreenResumeEvent
