package app.modules.base.util

import android.content.res.Resources

object DensityUtil {
    /** [dp] in pixels of the screen's density, rounded. */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
