package app.modules.base.helper.view

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Ends a view's work when the lifecycle of the activity that shows it ends. */
object ViewLifecycleHelper {

    /** Stops the view's animations when [lifecycle] is destroyed. */
    @JvmStatic
    fun bindLifecycle(view: View, lifecycle: Lifecycle) = onDestroy(lifecycle) {
        view.animate().cancel()
        view.clearAnimation()
    }

    /** Clears the image when [lifecycle] is destroyed, so that its bitmap is not held. */
    @JvmStatic
    fun bindImageLifecycle(imageView: ImageView, lifecycle: Lifecycle) = onDestroy(lifecycle) {
        imageView.setImageDrawable(null)
    }

    private fun onDestroy(lifecycle: Lifecycle, block: () -> Unit) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    block()
                }
            }
        })
    }
}
