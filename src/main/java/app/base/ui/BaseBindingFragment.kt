package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is a data binding: [createBinding] makes it, and [binding] holds it from
 * onCreateView on.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
