package app.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.unlock.R;

/** The binding of ul_layout_unlock_red_pack_plus, as the data-binding compiler would write it. */
public class UlLayoutUnlockRedPackPlusBinding extends ViewDataBinding {
    public final FrameLayout redPackPlusAdLayout;
    public final ImageView redPackPlusCloseIv;
    public final FrameLayout redPackPlusImgLayout;

    protected UlLayoutUnlockRedPackPlusBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        redPackPlusAdLayout = root.findViewById(R.id.redPackPlusAdLayout);
        redPackPlusCloseIv = root.findViewById(R.id.redPackPlusCloseIv);
        redPackPlusImgLayout = root.findViewById(R.id.redPackPlusImgLayout);
    }

    /** No module mapper lists this layout, so the binding is made here rather than through DataBindingUtil. */
    public static UlLayoutUnlockRedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ul_layout_unlock_red_pack_plus, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new UlLayoutUnlockRedPackPlusBinding(null, view);
    }
}
