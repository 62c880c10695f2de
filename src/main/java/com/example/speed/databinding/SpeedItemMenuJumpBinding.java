/*
 * Holds a jump menu row's icon and texts and keeps the row's item, using the same view ids as the
 * business row.
 */
package com.example.speed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.menus.entity.JumpMenuItem;
import com.example.speed.R;

/** The binding of speed_item_menu_jump, one row of the jump menu, with its item variable. */
public class SpeedItemMenuJumpBinding extends ViewDataBinding {
    public final ImageView itemJumpIv;
    public final TextView itemBusinessNameTv;
    public final TextView itemBusinessDescTv;
    /**
     * Stored only: setting it refreshes no view.
     */
    private JumpMenuItem mItem;

    public SpeedItemMenuJumpBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
        // An id missing from the inflated layout leaves the final field null.
        itemJumpIv = root.findViewById(R.id.item_jump_iv);
        itemBusinessNameTv = root.findViewById(R.id.item_business_name_tv);
        itemBusinessDescTv = root.findViewById(R.id.item_business_desc_tv);
    }

    public JumpMenuItem getItem() {
        return mItem;
    }

    /**
     * Replaces the stored item; getItem returns null until then.
     */
    public void setItem(JumpMenuItem item) {
        mItem = item;
    }
}
