/*
 * Copies the "isUnlock" launch extra of an OpenRedpacketActivity into unlockRequested when ARouter
 * injects it. Without that extra, the field keeps its current value, which starts as false.
 */
package com.example.module_desktop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenRedpacketActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as OpenRedpacketActivity
        substitute.unlockRequested = substitute.intent.getBooleanExtra(
            "isUnlock",
            substitute.unlockRequested
        )
    }
}
