/*
 * Binds ads_video_show_dialog and keeps four of its views, each found once in the constructor: two
 * text views, a FrameLayout container and a close view.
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

/** Binding of layout/ads_video_show_dialog, as the data-binding compiler would generate it. */
public class AdsVideoShowDialogBinding extends ViewDataBinding {
    public final TextView textRecNum;
    public final TextView accountMoney;
    /**
     * As a FrameLayout, this container can take child views added at run time.
     */
    public final FrameLayout adsRedpacketContainer;
    public final View videoShowCloseIv;

    public AdsVideoShowDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves its field null, and no check follows.
        textRecNum = root.findViewById(R.id.textRecNum);
        accountMoney = root.findViewById(R.id.accountMoney);
        adsRedpacketContainer = root.findViewById(R.id.adsRedpacketContainer);
        videoShowCloseIv = root.findViewById(R.id.videoShowCloseIv);
    }

    public static AdsVideoShowDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.ads_video_show_dialog, parent, attachToParent, null);
    }
}
