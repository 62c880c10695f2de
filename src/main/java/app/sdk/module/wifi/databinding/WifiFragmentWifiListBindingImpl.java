package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_fragment_wifi_list: its root only, as no code reads a view of it. */
public class WifiFragmentWifiListBindingImpl extends ViewDataBinding {
    public WifiFragmentWifiListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
