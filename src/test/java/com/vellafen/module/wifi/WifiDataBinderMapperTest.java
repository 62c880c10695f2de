/*
 * Checks the wifi module's DataBinderMapperImpl against its own layoutIds table. Each layout must
 * inflate to the binding class named after it, and its root tag must map back to the same id. The
 * home binding must expose its three views. Wrong, missing or unknown tags must throw, or return
 * null or 0.
 */
package com.vellafen.module.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.module.wifi.WifiLayouts;
import app.sdk.module.wifi.databinding.WifiFragmentHomeBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class WifiDataBinderMapperTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutInflatesToItsBindingAndItsTagMapsBack() {
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            String tag = (String) binding.getRoot().getTag();
            // Strips the "layout/" prefix and the two-character "_0" suffix, so
            // layout/wifi_fragment_home_0 becomes wifi_fragment_home.
            String name = tag.substring("layout/".length(), tag.length() - 2);
            StringBuilder type = new StringBuilder();
            for (String part : name.split("_")) {
                // Each underscore-separated part is capitalised, so wifi_fragment_home gives
                // WifiFragmentHome, and the binding class must be WifiFragmentHomeBindingImpl.
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(type + "BindingImpl", binding.getClass().getSimpleName());
            assertEquals(layoutId, mapper.getLayoutId(tag));
        }
        WifiFragmentHomeBindingImpl home = DataBindingUtil.inflate(inflater, WifiLayouts.wifi_fragment_home, null, false);
        assertNotNull(home.homeRecycler);
        assertNotNull(home.contentLayout);
        assertNotNull(home.emptyView);
    }

    @Test
    public void aWrongOrMissingTagThrowsAndOtherLayoutsAreLeftToOthers() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        view.setTag("layout/wifi_dialog_menu_0");
        // The view carries the menu dialog's tag but is offered as the common dialog layout, so
        // the mismatch must throw.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, WifiLayouts.wifi_dialog_common));
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, WifiLayouts.wifi_fragment_home));
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
    }
}
