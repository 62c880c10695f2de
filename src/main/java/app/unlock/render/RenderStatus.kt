package app.unlock.render

/** The steps of an image or ad on screen, as its [Render] reports them. */
enum class RenderStatus {
    LOADED,
    EXPOSED,
    CLOSED,
    ERROR
}
