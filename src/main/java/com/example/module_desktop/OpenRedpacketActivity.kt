package com.example.module_desktop

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.resources.base.BaseActivity
import app.unlock.UnlockController
import app.unlock.UnlockState

@Route(path = "/desktop/redpacket")
class OpenRedpacketActivity : BaseActivity() {
    @Autowired(name = "isUnlock")
    @JvmField
    var unlockRequested = false


    override fun initLayout() {
        // Injected before the check so unlockRequested reflects the launch intent.
        ARouter.getInstance().inject(this)
        if (unlockRequested) {
            UnlockController.state = UnlockState.UNLOCK
        }
        // The page is added unless a recreated activity has it back from its saved state. The cast
        // throws if the route yields null or a non-Fragment.
        if (supportFragmentManager.findFragmentByTag("OpenRedpacketFragment") == null) {
            openRedpacketPage()
        }
    }

    private fun openRedpacketPage() {
        val fragment = ARouter.getInstance().build("/desktop/redpacket/page").navigation() as Fragment
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(android.R.id.content, fragment, "OpenRedpacketFragment")
        beginTransaction.commit()
    }
}
