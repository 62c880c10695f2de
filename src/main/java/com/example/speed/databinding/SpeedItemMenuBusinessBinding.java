/*
 * Holds a business menu row's icon and texts, found by id once, and keeps the row's item.
 */
package com.example.speed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.menus.entity.BusinessMenuItem;
import com.example.speed.R;

/** The binding of speed_item_menu_business, one row of the business menu, with its item variable. */
public class SpeedItemMenuBusinessBinding extends ViewDataBinding {
    public final ImageView itemJumpIv;
    public final TextView itemBusinessNameTv;
    public final TextView itemBusinessDescTv;
    /**
     * Stored only: setting it updates no view.
     */
    private BusinessMenuItem mItem;

    public SpeedItemMenuBusinessBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
        // findViewById gives null for an id missing from the layout, and the final field stays
        // null.
        itemJumpIv = root.findViewById(R.id.item_jump_iv);
        itemBusinessNameTv = root.findViewById(R.id.item_business_name_tv);
        itemBusinessDescTv = root.findViewById(R.id.item_business_desc_tv);
    }

    public BusinessMenuItem getItem() {
        return mItem;
    }

    /**
     * Replaces the stored item; getItem returns null until the first call.
     */
    public void setItem(BusinessMenuItem item) {
        mItem = item;
    }
}
