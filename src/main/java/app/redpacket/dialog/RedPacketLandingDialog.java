/*
 * Shows a landing page with a title carrying the largest amount from the latest RedPacketAwards
 * draw, an ad in redPacketLandingAd, and two buttons that both close the dialog. setupLanding runs
 * from onActivityCreated and starts an auto-dismiss timer whose length comes from the popup
 * config. The timer and both buttons set result code -1, and only the buttons also send a close
 * event. The ad result handler tracks ad shows and clicks against the same flow path.
 */
package app.redpacket.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.dialog.BaseDialog;
import app.redpacket.award.RedPacketAwards;
import app.redpacket.databinding.AdsRedPacketLandingDialogBinding;
import app.resources.theme.DialogThemes;
import app.resources.timer.Drone;

import base.util.TextSpans;

import feature.core.Analytics;
import feature.core.config.AppConfig;
import feature.core.config.ConfigRepository;
import feature.core.config.model.FlowPath;
import feature.core.config.model.PopupConfig;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import sdk.ads.core.model.AdResult;
import sdk.ads.core.model.AdState;
import sdk.ads.manager.AdManager;

public final class RedPacketLandingDialog extends BaseDialog {

    public static final Companion Companion = new Companion(null);
    public AdsRedPacketLandingDialogBinding binding;
    public Drone.Task countdown;
    public HashMap viewCache;


    /**
     * Keeps the flow path so ad events carry the same parameters as the dialog's own events.
     */
    public static final class AdResultHandler extends Lambda<Unit> implements Function1<AdResult, Unit> {
        public final FlowPath flowPath;

        public AdResultHandler(FlowPath flowPath) {
            super(1);
            this.flowPath = flowPath;
        }

        public final void onAdResult(AdResult adResult) {
            AdState state = adResult.getState();
            // Only SHOW_SUCCESS and CLICK are tracked; all other states are ignored.
            switch (state) {
                case SHOW_SUCCESS:
                    Analytics.track("B_popup_function_level_ad_show", this.flowPath.getParams());
                    break;
                case CLICK:
                    Analytics.track("B_popup_function_level_ad_click", this.flowPath.getParams());
                    break;
                default:
                    break;
            }
        }

        @Override
        public Unit invoke(AdResult adResult) {
            onAdResult(adResult);
            return Unit.INSTANCE;
        }
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        this.binding = AdsRedPacketLandingDialogBinding.inflate(inflater, container, false);
        return this.binding;
    }

    public final void setupLanding() {
        // Started before anything else, so countdown is set whenever onDestroyView runs after
        // setup.
        startCountdown();

        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable("flowpath") : null;
        // A missing or wrongly typed value falls back to an unlock/unknown flow path with an empty
        // list.
        if (!(serializable instanceof FlowPath)) {
            serializable = null;
        }
        FlowPath flowPath = (FlowPath) serializable;
        if (flowPath == null) {
            flowPath = new FlowPath("unlock", "unknown", CollectionsKt.emptyList(), null, 8, null);
        }
        Analytics.track("B_popup_function_level_show", flowPath.getParams());

        // A final copy for the click listeners, which both close with -1 and send the close event.
        final FlowPath currentFlowPath = flowPath;
        this.binding.redPacketOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketLandingDialog.this.setResultCode(-1);
                Analytics.track("B_popup_function_level_close", currentFlowPath.getParams());
                RedPacketLandingDialog.this.dismissAllowingStateLoss();
            }
        });
        this.binding.redPacketLandingCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketLandingDialog.this.setResultCode(-1);
                Analytics.track("B_popup_function_level_close", currentFlowPath.getParams());
                RedPacketLandingDialog.this.dismissAllowingStateLoss();
            }
        });

        TextSpans spans = TextSpans.INSTANCE;
        RedPacketAwards awards = RedPacketAwards.INSTANCE;
        // firstAward reads the shared list in RedPacketAwards, so generateAwards must have run in
        // this process first; the amount string itself is the highlighted part.
        this.binding.redPacketLandingAwardTitle.setText(spans.highlight("获得" + awards.firstAward() + "元红包", new String[]{String.valueOf(awards.firstAward())}, 45));
        // Uses placement game_clean; the handler receives each ad result for tracking.
        AdManager.Companion.getInstance().showAd("game_clean", this.binding.redPacketLandingAd, this, new AdResultHandler(flowPath));
    }

    @Override
    public Drawable createBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public int getThemeColor() {
        return DialogThemes.INSTANCE.getThemeColor();
    }

    @Override
    public int getThemeStyle() {
        return DialogThemes.INSTANCE.getThemeStyle();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupLanding();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps the timer from dismissing a dialog whose view is gone.
        this.countdown.cancel();
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * 启动倒计时，如果达到自动消失时间，则自动消失。
     */
    public final void startCountdown() {
        AppConfig config = ConfigRepository.Companion.getConfig();
        PopupConfig popupConfig = config != null ? config.getPopupConfig() : null;
        // The delay is autoDismissSeconds times 1000 ms, or 3 seconds when there is no config or
        // popup config; for example, a value of 5 gives 5000 ms.
        this.countdown = new Drone(getLifecycleOwner()).postDelayed(1000L * (popupConfig != null ? popupConfig.getAutoDismissSeconds() : 3), new Runnable() {
            @Override
            public void run() {
                RedPacketLandingDialog.this.dismissAllowingStateLoss();
                // The timer path sets -1 like the buttons but sends no close event.
                RedPacketLandingDialog.this.setResultCode(-1);
            }
        });
    }

    /**
     * 清理dialog view中所有缓存的对象。
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RedPacketLandingDialog newInstance(FlowPath flowPath) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("flowpath", flowPath);
            // The flow path is the only argument, and setupLanding reads it back.
            RedPacketLandingDialog redPacketLandingDialog = new RedPacketLandingDialog();
            redPacketLandingDialog.setArguments(bundle);
            return redPacketLandingDialog;
        }
    }

}
