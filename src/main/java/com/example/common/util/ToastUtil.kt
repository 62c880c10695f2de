/*
 * Shows short toasts from anywhere in the app.
 */
package com.example.common.util

import android.widget.Toast
import com.dn.vi.app.base.app.AppProxy

object ToastUtil {
    @JvmStatic
    fun show(text: String) {
        // Needs AppProxy's app to be set first, as it is the toast's context.
        Toast.makeText(AppProxy.getInstance().app, text, Toast.LENGTH_SHORT).show()
    }
}
