package app.resources.ui

import android.content.Context
import com.dn.vi.app.base.app.AppProxy

/**
 * The application context, for code that has none of its own.
 */
object AppContextHolder {
    fun getContext(): Context = AppProxy.getInstance().app
}
