/*
 * Binds ads_red_packet_anim_dialog and holds seven of its views, all looked up once in the
 * constructor: a Lottie animation view, a group view, a title, three award text views and a close
 * view.
 */
package app.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.redpacket.R;

/** Binding of layout/ads_red_packet_anim_dialog, as the data-binding compiler would generate it. */
public class AdsRedPacketAnimDialogBinding extends ViewDataBinding {
    public final LottieAnimationView redPacketAnimView;
    /**
     * Typed only as View, like the close view below, so only View methods are reachable on it
     * without a cast.
     */
    public final View redPacketAnimGroup;
    public final TextView redPacketAnimAwardTitle;
    public final TextView redPacketAnimLeftAwardTv;
    public final TextView redPacketAnimCenterAwardTv;
    public final TextView redPacketAnimRightAwardTv;
    public final View redPacketAnimCloseIv;

    public AdsRedPacketAnimDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole inflated tree. An id missing from the layout leaves its
        // field null, and nothing here checks for that.
        redPacketAnimView = root.findViewById(R.id.redPacketAnimView);
        redPacketAnimGroup = root.findViewById(R.id.redPacketAnimGroup);
        redPacketAnimAwardTitle = root.findViewById(R.id.redPacketAnimAwardTitle);
        redPacketAnimLeftAwardTv = root.findViewById(R.id.redPacketAnimLeftAwardTv);
        redPacketAnimCenterAwardTv = root.findViewById(R.id.redPacketAnimCenterAwardTv);
        redPacketAnimRightAwardTv = root.findViewById(R.id.redPacketAnimRightAwardTv);
        redPacketAnimCloseIv = root.findViewById(R.id.redPacketAnimCloseIv);
    }

    public static AdsRedPacketAnimDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the binding that DataBindingUtil builds for this layout id, with
        // no binding component.
        return inflateInternal(inflater, R.layout.ads_red_packet_anim_dialog, parent, attachToParent, null);
    }
}
