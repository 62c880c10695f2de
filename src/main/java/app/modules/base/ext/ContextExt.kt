@file:JvmName("ContextExt")

package app.modules.base.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** The activity that this context is or wraps, or null when it belongs to none. */
fun Context.findActivity(): ComponentActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}
