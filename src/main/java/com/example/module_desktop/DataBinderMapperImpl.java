/*
 * Maps layout resource ids of the redpacket module to their generated binding classes for the
 * Android data binding library. layoutIds turns a resource id into a small local constant that
 * getDataBinder switches on. The root view's tag must then match the layout's tag string, or an
 * exception is thrown. getLayoutId does the reverse lookup from tag string to resource id through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of the other modules so the library
 * can ask them about layouts not mapped here.
 */
package com.example.module_desktop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.redpacket.databinding.AdsHomeRedPacketFragmentBinding;
import app.redpacket.databinding.AdsOpenRedpacketFragmentBinding;
import app.redpacket.databinding.AdsRedPacketAnimDialogBinding;
import app.redpacket.databinding.AdsRedPacketLandingDialogBinding;
import app.redpacket.databinding.AdsToastDialogBinding;
import app.redpacket.databinding.AdsVideoShowDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as a layout not handled here.
     */
    private static final int LAYOUT_ADSHOMEREDPACKETFRAGMENT = 1;
    private static final int LAYOUT_ADSOPENREDPACKETFRAGMENT = 2;
    private static final int LAYOUT_ADSREDPACKETANIMDIALOG = 3;
    private static final int LAYOUT_ADSREDPACKETLANDINGDIALOIG = 4;
    private static final int LAYOUT_ADSTOASTDIALOG = 5;
    private static final int LAYOUT_ADSVIDEOSHOWDIALOG = 6;

    /**
     * Keys are resource ids and values the constants above; sized for the six layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(app.redpacket.R.layout.ads_home_red_packet_fragment, LAYOUT_ADSHOMEREDPACKETFRAGMENT);
        layoutIds.put(app.redpacket.R.layout.ads_open_redpacket_fragment, LAYOUT_ADSOPENREDPACKETFRAGMENT);
        layoutIds.put(app.redpacket.R.layout.ads_red_packet_anim_dialog, LAYOUT_ADSREDPACKETANIMDIALOG);
        layoutIds.put(app.redpacket.R.layout.ads_red_packet_landing_dialoig, LAYOUT_ADSREDPACKETLANDINGDIALOIG);
        layoutIds.put(app.redpacket.R.layout.ads_toast_dialog, LAYOUT_ADSTOASTDIALOG);
        layoutIds.put(app.redpacket.R.layout.ads_video_show_dialog, LAYOUT_ADSVIDEOSHOWDIALOG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 matches the sixteen mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a resource id missing from the table yields 0, the if is skipped and null is
        // returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the view cannot be matched to a layout variant, so this throws instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ADSHOMEREDPACKETFRAGMENT: {
                    // Only the tag ending in _0 is accepted for this layout; any other tag throws
                    // rather than falling through to null.
                    if ("layout/ads_home_red_packet_fragment_0".equals(tag)) {
                        return new AdsHomeRedPacketFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_home_red_packet_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSOPENREDPACKETFRAGMENT: {
                    if ("layout/ads_open_redpacket_fragment_0".equals(tag)) {
                        return new AdsOpenRedpacketFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_open_redpacket_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSREDPACKETANIMDIALOG: {
                    if ("layout/ads_red_packet_anim_dialog_0".equals(tag)) {
                        return new AdsRedPacketAnimDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_red_packet_anim_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSREDPACKETLANDINGDIALOIG: {
                    if ("layout/ads_red_packet_landing_dialoig_0".equals(tag)) {
                        return new AdsRedPacketLandingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_red_packet_landing_dialoig is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSTOASTDIALOG: {
                    if ("layout/ads_toast_dialog_0".equals(tag)) {
                        return new AdsToastDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_toast_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSVIDEOSHOWDIALOG: {
                    if ("layout/ads_video_show_dialog_0".equals(tag)) {
                        return new AdsVideoShowDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_video_show_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids not in layoutIds, since each case either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound through this overload: after the tag check on the first view,
        // every path returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/ads_toast_dialog_0" yields the resource id of ads_toast_dialog; any
        // string not in the map yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Being a nested class, its map is built on first use by getLayoutId rather than when the
     * outer class loads.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/ads_home_red_packet_fragment_0", app.redpacket.R.layout.ads_home_red_packet_fragment);
            sKeys.put("layout/ads_open_redpacket_fragment_0", app.redpacket.R.layout.ads_open_redpacket_fragment);
            sKeys.put("layout/ads_red_packet_anim_dialog_0", app.redpacket.R.layout.ads_red_packet_anim_dialog);
            sKeys.put("layout/ads_red_packet_landing_dialoig_0", app.redpacket.R.layout.ads_red_packet_landing_dialoig);
            sKeys.put("layout/ads_toast_dialog_0", app.redpacket.R.layout.ads_toast_dialog);
            sKeys.put("layout/ads_video_show_dialog_0", app.redpacket.R.layout.ads_video_show_dialog);
        }
    }
}
