/*
 * Keeps the compat float layout's three gold views and its lottery wheel, each looked up by id
 * once in the constructor; CompatIncludeFloatBindingImpl is the concrete subclass.
 */
package app.modules.feature.compat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.groupapp.compatlib.widget.FloatGoldView;
import com.vellafen.groupapp.compatlib.widget.FloatLotteryWheelView;

import app.modules.feature.compat.R;

/**
 * Binding of compat_include_float, as the data-binding compiler would generate it.
 */
public abstract class CompatIncludeFloatBinding extends ViewDataBinding {
    public final FloatGoldView gold1View;
    public final FloatGoldView gold2View;
    public final FloatGoldView gold3View;
    public final FloatLotteryWheelView lotteryView;

    protected CompatIncludeFloatBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, so no data change triggers a rebind.
        super(bindingComponent, root, 0);
        // If the layout lacks an id, findViewById returns null and that final field stays null.
        this.gold1View = root.findViewById(R.id.gold_1_view);
        this.gold2View = root.findViewById(R.id.gold_2_view);
        this.gold3View = root.findViewById(R.id.gold_3_view);
        this.lotteryView = root.findViewById(R.id.lottery_view);
    }
}
