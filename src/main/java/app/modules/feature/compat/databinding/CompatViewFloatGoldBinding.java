/*
 * Binds the compat_view_float_gold layout and keeps its one countdown view, found once when the
 * binding is built. The class is abstract, so its instances come from a concrete subclass.
 */
package app.modules.feature.compat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.groupapp.compatlib.widget.FloatCountdownView;

import app.modules.feature.compat.R;

/**
 * Binding of compat_view_float_gold, as the data-binding compiler would generate it.
 */
public abstract class CompatViewFloatGoldBinding extends ViewDataBinding {
    public final FloatCountdownView countdownView;

    protected CompatViewFloatGoldBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, so this binding tracks no observable variables.
        super(bindingComponent, root, 0);
        // findViewById searches the root and all its descendants. The field stays null if the
        // inflated layout has no countdown_view id.
        this.countdownView = root.findViewById(R.id.countdown_view);
    }

    public static CompatViewFloatGoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.compat_view_float_gold, parent, attachToParent, null);
    }
}
