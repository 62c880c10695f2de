package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_item_wifi_device_detail: its root only, as no code reads a view of it. */
public class WifiItemWifiDeviceDetailBindingImpl extends ViewDataBinding {
    public WifiItemWifiDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
