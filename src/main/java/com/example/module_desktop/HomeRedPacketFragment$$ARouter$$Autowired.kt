/*
 * Copies the "isClose" argument of a HomeRedPacketFragment into its closeFlag when ARouter injects
 * it; the target must be that fragment and must have arguments, or the cast or the !! throws.
 */
package com.example.module_desktop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeRedPacketFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as HomeRedPacketFragment
        substitute.closeFlag = substitute.arguments!!.getBoolean("isClose")
    }
}
