/*
 * Binds ads_home_red_packet_fragment without exposing any child view, so code reaches the layout
 * only through the binding's root. The class is concrete and can be built directly.
 */
package app.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.redpacket.R;

/** Binding of layout/ads_home_red_packet_fragment, as the data-binding compiler would generate it. */
public class AdsHomeRedPacketFragmentBinding extends ViewDataBinding {
    public AdsHomeRedPacketFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, so this binding observes no variables.
        super(bindingComponent, root, 0);
    }

    public static AdsHomeRedPacketFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil builds the binding registered for this layout id, with no binding
        // component.
        return inflateInternal(inflater, R.layout.ads_home_red_packet_fragment, parent, attachToParent, null);
    }
}
