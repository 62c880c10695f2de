package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_item_header: its root only, as no code reads a view of it. */
public class WifiItemHeaderBindingImpl extends ViewDataBinding {
    public WifiItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
