/*
 * Maps this module's four data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a local index from 1 to 4 through layoutIds. It then checks the
 * root view's tag against the expected string and builds the matching binding. It returns null for
 * layouts it does not own. getLayoutId does the reverse lookup, from a tag string to a resource
 * id, through LayoutTagMap. collectDependencies lists the other modules' mappers that sit
 * alongside this one.
 */
package com.vellafen.groupapp.compatlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.feature.compat.R;
import app.modules.feature.compat.databinding.CompatIncludeFloatBindingImpl;
import app.modules.feature.compat.databinding.CompatViewFloatGoldBindingImpl;
import app.modules.feature.compat.databinding.CompatViewFloatLotteryBindingImpl;
import app.modules.feature.compat.databinding.CompatViewFloatLotteryWheelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index
    public static final SparseIntArray layoutIds;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 30 matches the thirty mappers added below.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(30);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.chad.library.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.ext.DataBinderMapperImpl());
        dependencies.add(new com.example.module_desktop.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.baselib.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.datalib.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.openlib.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.opensource.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.platformlib.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.widget.guideview.DataBinderMapperImpl());
        dependencies.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
        dependencies.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.kits.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        dependencies.add(new com.vig.ads.kuaishou.DataBinderMapperImpl());
        dependencies.add(new com.vig.ads.toutiao.news.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id from another module gets
        // 0 and falls to the null branch.
        int localizedLayoutId = layoutIds.get(layoutId);
        Object tag;
        if (localizedLayoutId > 0) {
            tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // For example, R.layout.compat_view_float_gold maps to 2 and reaches case 2. There
                // the tag must equal "layout/compat_view_float_gold_0" exactly, or an
                // IllegalArgumentException names the layout and the tag it received.
                switch(localizedLayoutId) {
                case 1:
                    if ("layout/compat_include_float_0".equals(tag)) {
                        return new CompatIncludeFloatBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for compat_include_float is invalid. Received: " + tag);
                case 2:
                    if ("layout/compat_view_float_gold_0".equals(tag)) {
                        return new CompatViewFloatGoldBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for compat_view_float_gold is invalid. Received: " + tag);
                case 3:
                    if ("layout/compat_view_float_lottery_0".equals(tag)) {
                        return new CompatViewFloatLotteryBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for compat_view_float_lottery is invalid. Received: " + tag);
                case 4:
                    if ("layout/compat_view_float_lottery_wheel_0".equals(tag)) {
                        return new CompatViewFloatLotteryWheelBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for compat_view_float_lottery_wheel is invalid. Received: " + tag);
                // Only indexes 1 to 4 are ever stored, so this branch is reached only if layoutIds
                // gains an entry that has no case here.
                default:
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The overload for several root views never builds a binding. It throws only when one of
        // this module's layouts has a first view without a tag, and it returns null in every other
        // case.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, which is never a valid resource id. The null
        // check on the lookup result avoids unboxing a missing value.
        if (tag == null) {
            return 0;
        } else {
            Integer tmp = LayoutTagMap.layoutIdsByTag.get(tag);
            return tmp == null ? 0 : tmp;
        }
    }

    static {
        // The static initializer fills the table when the class loads, before any getDataBinder
        // call. Adding a layout takes an entry here, an entry in LayoutTagMap and a new case in
        // the switch.
        layoutIds = new SparseIntArray(4);
        layoutIds.put(R.layout.compat_include_float, 1);
        layoutIds.put(R.layout.compat_view_float_gold, 2);
        layoutIds.put(R.layout.compat_view_float_lottery, 3);
        layoutIds.put(R.layout.compat_view_float_lottery_wheel, 4);
    }

    /**
     * The inverse of the tag strings checked in getDataBinder. Its keys and values must stay in
     * step with layoutIds and the switch cases.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(4);

        static {
            layoutIdsByTag.put("layout/compat_include_float_0", R.layout.compat_include_float);
            layoutIdsByTag.put("layout/compat_view_float_gold_0", R.layout.compat_view_float_gold);
            layoutIdsByTag.put("layout/compat_view_float_lottery_0", R.layout.compat_view_float_lottery);
            layoutIdsByTag.put("layout/compat_view_float_lottery_wheel_0", R.layout.compat_view_float_lottery_wheel);
        }
    }
}
