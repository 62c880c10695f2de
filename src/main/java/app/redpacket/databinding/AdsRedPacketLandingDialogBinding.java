/*
 * Binds the ads_red_packet_landing_dialoig layout and keeps four of its views, looked up in the
 * constructor: a title text, a FrameLayout for the ad, an open button and a close view.
 */
package app.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.redpacket.R;

/** Binding of layout/ads_red_packet_landing_dialoig, as the data-binding compiler would generate it. */
public class AdsRedPacketLandingDialogBinding extends ViewDataBinding {
    public final TextView redPacketLandingAwardTitle;
    /**
     * As a FrameLayout, it can take other views as children.
     */
    public final FrameLayout redPacketLandingAd;
    /**
     * The open and close entries are typed only as View, so only View methods are reachable on
     * them without a cast.
     */
    public final View redPacketOpenBtn;
    public final View redPacketLandingCloseIv;

    public AdsRedPacketLandingDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A lookup returns null for any id that the inflated layout lacks.
        redPacketLandingAwardTitle = root.findViewById(R.id.redPacketLandingAwardTitle);
        redPacketLandingAd = root.findViewById(R.id.redPacketLandingAd);
        redPacketOpenBtn = root.findViewById(R.id.redPacketOpenBtn);
        redPacketLandingCloseIv = root.findViewById(R.id.redPacketLandingCloseIv);
    }

    public static AdsRedPacketLandingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.ads_red_packet_landing_dialoig, parent, attachToParent, null);
    }
}
