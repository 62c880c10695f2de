package j.s.i.c.i;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.feature.wifi.R;

/** The binding of wifi_fragment_wifi_header, the WiFi home's header: the container of its float widget. */
public abstract class HomeHeaderBinding extends ViewDataBinding {
    public final FrameLayout floatContainer;

    protected HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        floatContainer = root.findViewById(R.id.float_container);
    }
}
