package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_include_btn: its root only, as no code reads a view of it. */
public class WifiIncludeBtnBindingImpl extends ViewDataBinding {
    public WifiIncludeBtnBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
