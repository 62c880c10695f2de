package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_fragment_detail: its root only, as no code reads a view of it. */
public class WifiFragmentDetailBindingImpl extends ViewDataBinding {
    public WifiFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
