// Stand-in for ARouter's Postcard: a path with its extras, opened by navigation.
package com.alibaba.android.arouter.facade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

class Postcard(val path: String, private val destination: Class<*>?) {
    private val extras = Bundle()

    fun withBoolean(key: String, value: Boolean): Postcard = apply { extras.putBoolean(key, value) }

    /**
     * Starts a routed activity with the extras (from the application when no context is given) and
     * gives null; creates any other routed class, a fragment with the extras as its arguments.
     * An unknown path gives null.
     */
    @JvmOverloads
    fun navigation(context: Context? = null): Any? {
        val type = destination ?: return null
        if (Activity::class.java.isAssignableFrom(type)) {
            val from = context ?: ARouter.application
            val intent = Intent(from, type).putExtras(extras)
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
            return null
        }
        val instance = type.getDeclaredConstructor().newInstance()
        if (instance is Fragment) instance.arguments = extras
        return instance
    }
}
