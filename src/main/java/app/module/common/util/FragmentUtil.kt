package app.module.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {

    /** Adds [fragment] into the container [containerId] of the fragment manager's host. */
    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int) {
        manager.beginTransaction().add(containerId, fragment).commit()
    }
}
