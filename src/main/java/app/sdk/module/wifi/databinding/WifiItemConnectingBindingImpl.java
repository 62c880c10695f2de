package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_item_connecting: its root only, as no code reads a view of it. */
public class WifiItemConnectingBindingImpl extends ViewDataBinding {
    public WifiItemConnectingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
