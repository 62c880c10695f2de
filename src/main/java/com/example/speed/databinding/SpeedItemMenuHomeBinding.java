/*
 * Holds a home menu cell's icon, name and description views, each looked up by id once when the
 * binding is built.
 */
package com.example.speed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.speed.R;

/** The binding of speed_item_menu_home, one cell of the home menu. */
public class SpeedItemMenuHomeBinding extends ViewDataBinding {
    public final ImageView menuIv;
    public final TextView menuNameTv;
    public final TextView menuDescTv;

    public SpeedItemMenuHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // A view id absent from the layout leaves its field null for good.
        menuIv = root.findViewById(R.id.menu_iv);
        menuNameTv = root.findViewById(R.id.menu_name_tv);
        menuDescTv = root.findViewById(R.id.menu_desc_tv);
    }
}
