package app.module.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {

    /**
     * Adds [fragment] into the container [containerId] of the fragment manager's host, unless the
     * container already holds one that the manager kept while the host's view was gone.
     */
    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int) {
        if (manager.findFragmentById(containerId) == null) {
            manager.beginTransaction().add(containerId, fragment).commit()
        }
    }
}
