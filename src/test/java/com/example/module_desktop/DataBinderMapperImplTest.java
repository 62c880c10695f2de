/*
 * Verifies the data-binding mapping for six layouts. DataBindingUtil must inflate each one to its
 * generated binding class. DataBinderMapperImpl must map tags of the form "layout/<name>_0" back
 * to layout ids, and unknown or null tags give 0. getDataBinder must throw on a missing or
 * mismatched tag and return null for layouts outside the six or for the view-array overload.
 */
package com.example.module_desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.redpacket.R;
import app.redpacket.databinding.AdsHomeRedPacketFragmentBinding;
import app.redpacket.databinding.AdsOpenRedpacketFragmentBinding;
import app.redpacket.databinding.AdsRedPacketAnimDialogBinding;
import app.redpacket.databinding.AdsRedPacketLandingDialogBinding;
import app.redpacket.databinding.AdsToastDialogBinding;
import app.redpacket.databinding.AdsVideoShowDialogBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The application context is enough because every binding is inflated with no parent.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutInflatesToItsBindingAndItsTagMapsBack() {
        // Each inflate goes through DataBindingUtil, which consults the registered mappers, so a
        // wrong entry would yield another binding class or fail.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.ads_home_red_packet_fragment, null, false) instanceof AdsHomeRedPacketFragmentBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.ads_open_redpacket_fragment, null, false) instanceof AdsOpenRedpacketFragmentBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.ads_red_packet_anim_dialog, null, false) instanceof AdsRedPacketAnimDialogBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.ads_red_packet_landing_dialoig, null, false) instanceof AdsRedPacketLandingDialogBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.ads_toast_dialog, null, false) instanceof AdsToastDialogBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.ads_video_show_dialog, null, false) instanceof AdsVideoShowDialogBinding);

        // The tag is "layout/" plus the layout name plus "_0", and the lookup returns that
        // layout's resource id.
        assertEquals(R.layout.ads_red_packet_landing_dialoig, mapper.getLayoutId("layout/ads_red_packet_landing_dialoig_0"));
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // The dependency mapper count is pinned at 16, so adding or removing a dependency module
        // fails here.
        assertEquals(16, mapper.collectDependencies().size());
    }

    @Test
    public void missingOrWrongTagThrowsAndOtherLayoutsGiveNull() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A plain view carries no tag, and the mapper throws for the known layout.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.ads_toast_dialog));
        view.setTag("layout/ads_video_show_dialog_0");
        // This check requires IllegalArgumentException specifically, while the one above passes
        // for any RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.ads_toast_dialog));
        // For a layout id outside the six, the result is null rather than an exception, even
        // though the tag names another layout.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        // The overload that takes a view array returns null even for a known layout.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.ads_video_show_dialog));
    }
}
