/*
 * Concrete form of CompatViewFloatLotteryBinding; it adds no state and passes both arguments to
 * the parent, which finds the image view.
 */
package app.modules.feature.compat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CompatViewFloatLotteryBindingImpl extends CompatViewFloatLotteryBinding {
    public CompatViewFloatLotteryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
