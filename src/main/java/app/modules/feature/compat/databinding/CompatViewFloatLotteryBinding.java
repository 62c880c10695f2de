/*
 * Binds compat_view_float_lottery and keeps its one ImageView, looked up when the binding is
 * built. The class is abstract, so instances come from a concrete subclass.
 */
package app.modules.feature.compat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.feature.compat.R;

/**
 * Binding of compat_view_float_lottery, as the data-binding compiler would generate it.
 */
public abstract class CompatViewFloatLotteryBinding extends ViewDataBinding {
    public final ImageView lotteryIv;

    protected CompatViewFloatLotteryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, so no observable variables are tracked.
        super(bindingComponent, root, 0);
        // This is null if the inflated layout has no lottery_iv id.
        this.lotteryIv = root.findViewById(R.id.lottery_iv);
    }

    public static CompatViewFloatLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.compat_view_float_lottery, parent, attachToParent, null);
    }
}
