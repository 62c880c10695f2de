package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_layout_setting_per_require: its root only, as no code reads a view of it. */
public class WifiLayoutSettingPerRequireBindingImpl extends ViewDataBinding {
    public WifiLayoutSettingPerRequireBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
