package com.dn.vi.app.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A fragment whose view is the binding that [createViewBinding] makes. */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T
        private set

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    /** The coroutine scope of the view: it ends when the view is destroyed. */
    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope
}
