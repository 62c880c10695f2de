/*
 * Concrete binding for wifi_fragment_wifi_header built on HomeHeaderBinding; it adds nothing and
 * passes both arguments to that parent.
 */
package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import j.s.i.c.i.HomeHeaderBinding;

/** The binding of wifi_fragment_wifi_header. */
public class WifiFragmentWifiHeaderBindingImpl extends HomeHeaderBinding {
    public WifiFragmentWifiHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
