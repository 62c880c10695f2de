/*
 * Binds ads_toast_dialog and holds one inner view, toastLayout, typed only as View and found once
 * when the binding is built.
 */
package app.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.redpacket.R;

/** Binding of layout/ads_toast_dialog, as the data-binding compiler would generate it. */
public class AdsToastDialogBinding extends ViewDataBinding {
    public final View toastLayout;

    public AdsToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // This is null when the inflated layout has no toastLayout id.
        toastLayout = root.findViewById(R.id.toastLayout);
    }

    public static AdsToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil builds the binding for this layout id, with no binding component.
        return inflateInternal(inflater, R.layout.ads_toast_dialog, parent, attachToParent, null);
    }
}
