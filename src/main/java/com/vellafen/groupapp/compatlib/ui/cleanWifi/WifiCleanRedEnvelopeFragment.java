/*
 * Serves the routed screen at /compat/fragment/wifi_clean_home_red_envelope by reusing the cleanup
 * HomeFragment, with a FloatWidgetFragment placed in its header container. It also clears a view
 * cache when its view is destroyed.
 */
package com.vellafen.groupapp.compatlib.ui.cleanWifi;

import app.modules.base.util.DensityUtil;
import app.module.common.util.FragmentUtil;
import j.s.h.a.k.a.FloatWidgetFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.module.cleanup.ui.HomeFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(
        path = "/compat/fragment/wifi_clean_home_red_envelope"
)
public final class WifiCleanRedEnvelopeFragment extends HomeFragment {

    /**
     * Nothing in this class assigns this map, so it can still be null when clearViewCache runs.
     */
    public HashMap cachedViews;

    /**
     * Left empty, so this screen adds no extra views beyond what HomeFragment builds.
     */
    @Override
    public void initExtraViews() {
    }

    /**
     * Adds FloatWidgetFragment through the child fragment manager, into the container
     * containerId. The callback always receives 336dp in pixels.
     */
    @Override
    public void addHeaderFragment(final int containerId, Function1<? super Integer, Unit> block) {

        FragmentUtil.INSTANCE.addFragment(this.getChildFragmentManager(), new FloatWidgetFragment(), containerId);

        // reports the header height in pixels
        block.invoke(DensityUtil.INSTANCE.dp2px(336.0F));

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Runs after super.onDestroyView. The null check in clearViewCache makes the call do
        // nothing when the map was never created.
        this.clearViewCache();

    }

    @Override
    public void clearViewCache() {

        if (this.cachedViews != null) {

            this.cachedViews.clear();

        }

    }

}
