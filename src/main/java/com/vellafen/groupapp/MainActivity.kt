package com.vellafen.groupapp

import androidx.fragment.app.Fragment
import app.resources.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter

/** The app's main page: shows the WiFi home when the program holds its route. */
class MainActivity : BaseActivity() {

    override fun initLayout() {
        val home = ARouter.getInstance().build("/compat/fragment/wifi_home").navigation() as? Fragment ?: return
        supportFragmentManager.beginTransaction().replace(android.R.id.content, home).commit()
    }
}
