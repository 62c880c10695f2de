/*
 * Holds the three views of the WiFi home layout, each looked up by id once when the binding is
 * built.
 */
package app.module.feature.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.feature.wifi.R;

/** The binding of wifi_fragment_home: the header's container, the space above the list and the list. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final View emptyView;
    public final RecyclerView homeRecycler;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the binding's count of observed local fields, so no data change triggers a
        // rebind.
        super(bindingComponent, root, 0);
        // findViewById returns null if the layout lacks the id, and the final field then stays
        // null.
        contentLayout = root.findViewById(R.id.content_layout);
        emptyView = root.findViewById(R.id.empty_view);
        homeRecycler = root.findViewById(R.id.home_recycler);
    }
}
