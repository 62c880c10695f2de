package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_layout_header_ap: its root only, as no code reads a view of it. */
public class WifiLayoutHeaderApBindingImpl extends ViewDataBinding {
    public WifiLayoutHeaderApBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
