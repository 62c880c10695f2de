/*
 * Concrete form of CompatViewFloatGoldBinding; it adds nothing and hands both arguments to the
 * parent, which finds the countdown view.
 */
package app.modules.feature.compat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CompatViewFloatGoldBindingImpl extends CompatViewFloatGoldBinding {
    public CompatViewFloatGoldBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
