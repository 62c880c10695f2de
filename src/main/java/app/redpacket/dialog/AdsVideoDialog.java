/*
 * Shows the amount just won and the new account balance, adds that amount to the balance once, and
 * loads an ad into the dialog's container. The amount arrives through the award_money argument set
 * by newInstance. The dialog closes after five seconds or on the close button, with result code -3
 * either way. It reports show, dismiss, close-click and ad-state events to AdEvent.
 */
package app.redpacket.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.logging.core.VLog;
import app.redpacket.R;
import app.redpacket.databinding.AdsVideoShowDialogBinding;
import app.resources.theme.DialogThemes;
import app.resources.timer.Drone;

import base.ad.AdLoader;
import base.award.config.AwardConfig;
import base.dialog.BindingDialog;
import base.report.AdEvent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import sdk.ads.core.model.AdState;
import sdk.ui.statusbar.StatusBarUtil;

/**
 * 展示本次获得的红包金额与账户余额，并在下方加载广告，5秒后自动关闭。
 */
public final class AdsVideoDialog extends BindingDialog<AdsVideoShowDialogBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Read from the award_money argument in onActivityCreated; it stays 0 if no arguments were
     * set.
     */
    public float awardMoney;
    public HashMap viewCache;

    @Override
    public AdsVideoShowDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return AdsVideoShowDialogBinding.inflate(inflater, container, false);
    }

    /**
     * 显示本次奖励金额和账户余额
     */
    public final void bindAwardText() {
        AwardConfig.Companion config = AwardConfig.Companion;
        // The amount text is formatMoney's output with 元 appended; the balance text is whatever
        // AwardConfig reports at call time.
        getBinding().textRecNum.setText(config.getInstance().formatMoney(this.awardMoney) + "元");
        getBinding().accountMoney.setText(config.getInstance().getBalanceText());
    }

    @Override
    public int getTheme() {
        return R.style.OpenThemeDialog_Full;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        getLogger().info("init AdsVideoShowDialog");
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        // Status bar styling is applied only when both the dialog and its window exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StatusBarUtil.INSTANCE.applyTo(window);
            }
        }

        // Paired with onDialogDismiss in onDestroyView.
        AdEvent.INSTANCE.onDialogShow();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to the current field value when the key is absent.
            awardMoney = arguments.getFloat("award_money", awardMoney);
        }

        // Same dismissal as the close button, but without the close-click event; the result is -3
        // in both cases.
        final Drone.Task countdown = new Drone(getLifecycleOwner()).postDelayed(5000L, new Runnable() {
            @Override
            public void run() {
                AdsVideoDialog.this.setResultCode(-3);
                AdsVideoDialog.this.dismissAllowingStateLoss();
            }
        });
        getBinding().videoShowCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdEvent.INSTANCE.onCloseClick();
                // Cancelling stops the five-second task from dismissing again after the user has
                // closed the dialog.
                countdown.cancel();
                AdsVideoDialog.this.setResultCode(-3);
                AdsVideoDialog.this.dismissAllowingStateLoss();
            }
        });

        // The award is added before the text is bound, so the balance shown already includes it.
        // A dialog recreated from saved state has already added it.
        if (savedInstanceState == null) {
            AwardConfig.Companion.getInstance().addAward(this.awardMoney);
        }
        bindAwardText();

        // Shows the ad for placement clean_landing inside adsRedpacketContainer, passing this
        // dialog and letting AdStateListener receive ad state changes.
        AdLoader.show$default(AdLoader.INSTANCE, "clean_landing", getBinding().adsRedpacketContainer, this, null, AdStateListener.INSTANCE, 8, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reported after the view is gone, matching the onDialogShow call made during setup.
        AdEvent.INSTANCE.onDialogDismiss();
        clearViewCache();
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

    public final VLog.Scoped getLogger() {
        return VLog.scoped(AdsVideoDialog.class.getSimpleName());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AdsVideoDialog newInstance(float awardMoney) {
            Bundle bundle = new Bundle();
            // The key must match the one read in onActivityCreated, or the dialog shows and adds
            // 0.
            bundle.putFloat("award_money", awardMoney);
            AdsVideoDialog adsVideoDialog = new AdsVideoDialog();
            adsVideoDialog.setArguments(bundle);
            return adsVideoDialog;
        }
    }

    public static final class AdStateListener extends Lambda<Unit> implements Function1<AdState, Unit> {
        /**
         * Holds no state, so one shared instance serves every dialog.
         */
        public static final AdStateListener INSTANCE = new AdStateListener();

        public AdStateListener() {
            super(1);
        }

        @Override
        public Unit invoke(AdState state) {
            onAdState(state);
            return Unit.INSTANCE;
        }

        public final void onAdState(AdState state) {
            // Only successful shows, loading and clicks are reported; every other state is
            // ignored.
            switch (state) {
                case SHOW_SUCCESS:
                    AdEvent.INSTANCE.onAdShow();
                    break;
                case LOADING:
                    AdEvent.INSTANCE.onAdLoading();
                    break;
                case CLICK:
                    AdEvent.INSTANCE.onAdClick();
                    break;
                default:
                    break;
            }
        }
    }
}
