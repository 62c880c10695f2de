package app.module.session.lock

/** Posted on EventBus to close the lock screen. */
class RequestCloseEvent
