package app.resources.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The binding fragment base (createBinding, binding) with a coroutine scope.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.ui.BaseBindingFragment<T>() {

    /** Coroutines that end with the fragment. */
    val scope: CoroutineScope
        get() = lifecycleScope
}
