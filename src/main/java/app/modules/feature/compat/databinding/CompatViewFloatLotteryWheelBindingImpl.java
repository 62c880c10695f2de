/*
 * Concrete form of CompatViewFloatLotteryWheelBinding; it adds no fields and only passes both
 * arguments to the parent constructor.
 */
package app.modules.feature.compat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CompatViewFloatLotteryWheelBindingImpl extends CompatViewFloatLotteryWheelBinding {
    public CompatViewFloatLotteryWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
