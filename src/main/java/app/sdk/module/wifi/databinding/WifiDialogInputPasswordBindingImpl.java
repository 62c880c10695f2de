package app.sdk.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of wifi_dialog_input_password: its root only, as no code reads a view of it. */
public class WifiDialogInputPasswordBindingImpl extends ViewDataBinding {
    public WifiDialogInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
