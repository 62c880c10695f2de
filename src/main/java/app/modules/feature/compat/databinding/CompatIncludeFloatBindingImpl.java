/*
 * Concrete binding for compat_include_float; it passes its arguments to the abstract binding's
 * constructor and adds nothing.
 */
package app.modules.feature.compat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CompatIncludeFloatBindingImpl extends CompatIncludeFloatBinding {
    public CompatIncludeFloatBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
