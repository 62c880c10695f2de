package app.unlock.render

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.adcore.ItemContainer

/** What a loader hands back for content of type [T] (an image, an ad): its status and its place on screen. */
interface Render<T> {
    fun status(): LiveData<RenderStatus>

    /** Puts the content into [container], on the page of [lifecycleOwner]. */
    fun attach(container: ItemContainer, lifecycleOwner: LifecycleOwner)
}
