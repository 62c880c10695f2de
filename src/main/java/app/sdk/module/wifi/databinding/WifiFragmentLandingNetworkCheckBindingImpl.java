package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_fragment_landing_network_check: its root only, as no code reads a view of it. */
public class WifiFragmentLandingNetworkCheckBindingImpl extends ViewDataBinding {
    public WifiFragmentLandingNetworkCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
