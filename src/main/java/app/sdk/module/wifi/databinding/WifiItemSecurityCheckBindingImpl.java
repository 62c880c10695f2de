package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_item_security_check: its root only, as no code reads a view of it. */
public class WifiItemSecurityCheckBindingImpl extends ViewDataBinding {
    public WifiItemSecurityCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
