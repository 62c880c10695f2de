/*
 * Stand-in for the ad SDK's AdManager (ad slots and cross-promotion images). No ad network here: an ad slot
 * shows a plain placeholder and reports LOADED then EXPOSED; an image loader shows the app's drawable
 * that its ImgMeta names (see app.imgad.ext.load).
 */
package app.adloader

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adcore.ImgMeta
import app.adcore.ItemContainer
import app.adloader.intercept.AdInterceptor
import app.unlock.render.Render
import app.unlock.render.RenderStatus
import java.util.function.Supplier

object AdManager {
    private var interceptorProvider: Supplier<AdInterceptor?>? = null

    fun setInterceptorProvider(provider: Supplier<AdInterceptor?>?) {
        interceptorProvider = provider
    }

    fun interceptorProvider(): Supplier<AdInterceptor?>? = interceptorProvider

    fun loadAd(adName: String, activity: Activity, container: ItemContainer, context: Context, callback: (Render<*>) -> Unit) {
        val placeholder = TextView(context).apply {
            text = "广告 $adName"
            setBackgroundColor(Color.LTGRAY)
            setTextColor(Color.DKGRAY)
            setPadding(24, 24, 24, 24)
        }
        val render = PlaceholderRender(placeholder)
        callback(render)
        render.report(RenderStatus.LOADED)
        render.show(container)
    }

    /** A loader for [meta]'s image, or null when the meta names none. */
    fun createImgLoader(context: Context, meta: ImgMeta): ImgLoader? =
        if (meta.image.isBlank()) null else ImgLoader(context, meta)
}

/** Loads one ImgMeta's image; app.imgad.ext.load starts it. */
class ImgLoader(val context: Context, val meta: ImgMeta)

/** A render of [content] (null when loading failed), posting each status on the main thread. */
class PlaceholderRender<T : View>(private val content: T?) : Render<T> {
    private val status = MutableLiveData<RenderStatus>()
    private val main = Handler(Looper.getMainLooper())

    override fun status(): LiveData<RenderStatus> = status

    fun report(value: RenderStatus) {
        main.post { status.value = value }
    }

    override fun attach(container: ItemContainer, lifecycleOwner: LifecycleOwner) {
        show(container)
    }

    fun show(container: ItemContainer) {
        if (content != null) {
            container.show(content)
            report(RenderStatus.EXPOSED)
        }
    }
}
