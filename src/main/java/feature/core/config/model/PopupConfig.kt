package feature.core.config.model

/** How the popups behave: [autoDismissSeconds] is how long one stays before it closes on its own. */
class PopupConfig(val autoDismissSeconds: Int = 0)
