package com.example.common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Shows dialogs for its host and calls back once a dialog is dismissed while the host is there. */
class DialogHelper(private val host: Fragment) {

    fun show(dialog: DialogFragment, manager: FragmentManager, tag: String, onDismissed: () -> Unit) {
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // A dialog torn down with its page was not dismissed: no call back then.
            if (event == Lifecycle.Event.ON_DESTROY && dialog.isRemoving && host.isAdded) onDismissed()
        })
        dialog.show(manager, tag)
    }
}
