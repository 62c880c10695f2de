/*
 * Turns the speed module's three menu-row layouts into their binding classes. It checks both the
 * layout id and the root view's tag, and maps tags back to layout ids.
 */
package com.example.speed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.speed.databinding.SpeedItemMenuBusinessBinding;
import com.example.speed.databinding.SpeedItemMenuHomeBinding;
import com.example.speed.databinding.SpeedItemMenuJumpBinding;

/** The speed module's mapper, as the data-binding compiler would generate it: its menu rows' layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A known layout whose root tag does not match, such as the home layout tagged
        // "layout/speed_item_menu_jump_0", falls through to the exception below.
        if (layoutId == R.layout.speed_item_menu_home) {
            if ("layout/speed_item_menu_home_0".equals(tag)) {
                return new SpeedItemMenuHomeBinding(component, view);
            }
        } else if (layoutId == R.layout.speed_item_menu_business) {
            if ("layout/speed_item_menu_business_0".equals(tag)) {
                return new SpeedItemMenuBusinessBinding(component, view);
            }
        } else if (layoutId == R.layout.speed_item_menu_jump) {
            if ("layout/speed_item_menu_jump_0".equals(tag)) {
                return new SpeedItemMenuJumpBinding(component, view);
            }
        } else {
            // A layout this module does not own gives null, not an error.
            return null;
        }
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every multi-root request.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Switching on a null tag throws a NullPointerException in Java.
        switch (tag) {
            case "layout/speed_item_menu_home_0":
                return R.layout.speed_item_menu_home;
            case "layout/speed_item_menu_business_0":
                return R.layout.speed_item_menu_business;
            case "layout/speed_item_menu_jump_0":
                return R.layout.speed_item_menu_jump;
            default:
                // 0 marks a tag that belongs to none of these layouts.
                return 0;
        }
    }
}
