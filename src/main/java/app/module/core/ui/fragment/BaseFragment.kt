package app.module.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A page of a binding of [getLayoutId] and a view model made once by [createViewModel]; once its view is made
 * it runs initRecyclerView, initObservers and onEmptyInit in that order.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var mBinding: B
        private set
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initObservers()
        onEmptyInit()
    }

    open fun initRecyclerView() {}

    open fun initObservers() {}

    open fun onEmptyInit() {}

    open fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}
