package app.sdk.base.common.startup

import android.app.Application
import com.dn.vi.app.base.app.AppProxy
import com.tencent.mmkv.MMKV

/** Sets up the base layer at the app's start: the application that base code reads, and the key-value store. */
object BaseInitializer {

    fun init(application: Application) {
        AppProxy.getInstance().app = application
        MMKV.initialize(application)
    }
}
