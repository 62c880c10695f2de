/*
 * Inflates the WiFi header through data binding, ties the binding to the view's lifecycle and
 * unbinds it when the view goes. The view model is fetched lazily from the hosting activity's
 * ViewModelProvider, so fragments of one activity that ask for HomeViewModel this way share one
 * instance. initView, initObserver and clearFindViewByIdCache do nothing here; a subclass
 * overrides the first two to fill floatContainer and to watch the model.
 */
package com.vellafen.module.wifi.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.module.feature.wifi.R;
import app.module.feature.wifi.ui.home.HomeViewModel;
import app.module.feature.wifi.ui.home.HomeViewModelFactory;
import j.s.i.c.i.HomeHeaderBinding;

/**
 * The WiFi home's header: a plain panel whose floatContainer holds what a subclass puts there. It
 * shares the activity's home view model; once its view is made it runs initView, then initObserver.
 */
public class HomeHeaderFragment extends Fragment {
    private HomeHeaderBinding binding;
    private HomeViewModel viewModel;

    public HomeHeaderBinding getBinding() {
        return binding;
    }

    public HomeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), new HomeViewModelFactory()).get(HomeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.wifi_fragment_wifi_header, container, false);
        // Uses the view's lifecycle owner, not the fragment's, so LiveData bound in the layout
        // stops updating once the view is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    public void initView() {
    }

    public void initObserver() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public void clearFindViewByIdCache() {
    }
}
