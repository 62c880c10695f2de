/*
 * Binds compat_view_float_lottery_wheel without exposing any child view, so code reaches the
 * layout only through the binding's root. The class is abstract and needs a concrete subclass.
 */
package app.modules.feature.compat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.feature.compat.R;

/**
 * Binding of compat_view_float_lottery_wheel, as the data-binding compiler would generate it.
 */
public abstract class CompatViewFloatLotteryWheelBinding extends ViewDataBinding {

    protected CompatViewFloatLotteryWheelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, so this binding observes no variables.
        super(bindingComponent, root, 0);
    }

    public static CompatViewFloatLotteryWheelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil builds the binding registered for this layout id, here with no binding
        // component.
        return inflateInternal(inflater, R.layout.compat_view_float_lottery_wheel, parent, attachToParent, null);
    }
}
