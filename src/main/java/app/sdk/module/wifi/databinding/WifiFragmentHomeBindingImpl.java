/*
 * Concrete binding for wifi_fragment_home built on FragmentHomeBinding; it adds nothing and passes
 * the component and root straight to that parent.
 */
package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.module.feature.wifi.databinding.FragmentHomeBinding;

/** The binding of wifi_fragment_home. */
public class WifiFragmentHomeBindingImpl extends FragmentHomeBinding {
    public WifiFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
