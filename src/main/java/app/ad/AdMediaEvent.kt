package app.ad

/** What an ad reports while it shows. */
enum class AdMediaEvent {
    AdShow, AdClick, AdClose, AdComplete, AdFailed, AdFilled
}
