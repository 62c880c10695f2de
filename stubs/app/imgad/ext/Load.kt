/*
 * Stand-in for the image-ad SDK's load extension: resolves the drawable that the loader's ImgMeta names in the
 * app's resources and hands back its render, LOADED, or ERROR when the app has no such drawable.
 */
package app.imgad.ext

import android.widget.ImageView
import app.adloader.ImgLoader
import app.adloader.PlaceholderRender
import app.unlock.render.Render
import app.unlock.render.RenderStatus

fun ImgLoader.load(callback: (Render<*>) -> Unit) {
    val image = context.resources.getIdentifier(meta.image, "drawable", context.packageName)
    val view = if (image == 0) null else ImageView(context).apply {
        setImageResource(image)
        adjustViewBounds = true
    }
    val render = PlaceholderRender(view)
    render.report(if (view == null) RenderStatus.ERROR else RenderStatus.LOADED)
    callback(render)
}
