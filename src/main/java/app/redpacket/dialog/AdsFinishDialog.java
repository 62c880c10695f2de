/*
 * Shows a short notice after an ad, colours the status bar, and closes itself after two seconds or
 * when the notice is tapped. Both paths set result code -2 before dismissing, so the caller cannot
 * tell them apart.
 */
package app.redpacket.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.logging.core.VLog;
import app.redpacket.R;
import app.redpacket.databinding.AdsToastDialogBinding;
import app.resources.theme.DialogThemes;
import app.resources.timer.Drone;

import base.dialog.BindingDialog;
import base.util.statusbar.SystemBars;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 广告结束后的提示弹窗，2秒后自动关闭，点击提示也会关闭。
 */
public final class AdsFinishDialog extends BindingDialog<AdsToastDialogBinding> {

    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;

    @Override
    public AdsToastDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return AdsToastDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        getLogger().info("init AdsFinishVideoDialog");
        super.onActivityCreated(savedInstanceState);

        // Colours the status bar with redpacketBlackBg, resolved against the host activity.
        SystemBars.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.redpacketBlackBg));

        // The 2000 ms task is built with this dialog's lifecycle owner and kept in a local so the
        // tap handler can cancel it.
        final Drone.Task countdown = new Drone(getLifecycleOwner()).postDelayed(2000L, new Runnable() {
            @Override
            public void run() {
                AdsFinishDialog.this.setResultCode(-2);
                AdsFinishDialog.this.dismissAllowingStateLoss();
            }
        });
        getBinding().toastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first keeps the timer from setting the result and dismissing a second
                // time after the tap.
                countdown.cancel();
                AdsFinishDialog.this.setResultCode(-2);
                AdsFinishDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public int getThemeStyle() {
        return DialogThemes.INSTANCE.getThemeStyle();
    }

    @Override
    public int getThemeColor() {
        return DialogThemes.INSTANCE.getThemeColor();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache only after the base class has torn down the view; a null cache is
        // skipped.
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes no arguments, and the dialog reads nothing from a Bundle.
         */
        public final AdsFinishDialog newInstance() {
            return new AdsFinishDialog();
        }
    }

    public final VLog.Scoped getLogger() {
        // Builds a new scoped logger, tagged with the class's simple name, on every call.
        return VLog.scoped(AdsFinishDialog.class.getSimpleName());
    }
}
