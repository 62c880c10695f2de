/*
 * Plays the red-packet animation and reveals three freshly drawn amounts part way through. It
 * closes itself 1.5 seconds after the animation ends with result code -1, or on the close icon
 * with -2. The flow path and the isClose flag come from arguments set by newInstance: the flow
 * path feeds the analytics event, and isClose decides whether the close icon appears at the end.
 * Drawing the amounts also refreshes the shared list in RedPacketAwards, which firstAward reads.
 */
package app.redpacket.dialog;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseDialog;
import app.redpacket.award.RedPacketAwards;
import app.redpacket.databinding.AdsRedPacketAnimDialogBinding;
import app.resources.theme.DialogThemes;
import app.resources.timer.Drone;

import base.util.TextSpans;

import feature.core.Analytics;
import feature.core.config.model.FlowPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 播放红包动画，并展示三个红包的金额
 */
public final class RedPacketAnimDialog extends BaseDialog {

    public static final Companion Companion = new Companion(null);
    public AdsRedPacketAnimDialogBinding binding;
    public Drone.Task countdown;
    public HashMap viewCache;
    /**
     * Guards the reveal so amounts are drawn and shown once, even though the update listener fires
     * on every frame.
     */
    public final AtomicBoolean animationStarted = new AtomicBoolean(false);

    @Override
    public AdsRedPacketAnimDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        this.binding = AdsRedPacketAnimDialogBinding.inflate(inflater, container, false);
        return this.binding;
    }

    public final void bindAwards() {
        ArrayList<String> awards = RedPacketAwards.INSTANCE.generateAwards();

        TextSpans spans = TextSpans.INSTANCE;
        // Amounts come back largest first, so the title and centre packet show the top one and the
        // side packets show the other two. For example, 1.20, 0.80, 0.50 gives the title 获得1.20元红包
        // with 1.20 highlighted, left 0.80元 and right 0.50元.
        this.binding.redPacketAnimAwardTitle.setText(spans.highlight("获得" + awards.get(0) + "元红包", new String[]{awards.get(0)}, 45));
        this.binding.redPacketAnimLeftAwardTv.setText(spans.highlight(awards.get(1) + "元", new String[]{"元"}, 15));
        this.binding.redPacketAnimRightAwardTv.setText(spans.highlight(awards.get(2) + "元", new String[]{"元"}, 15));
        this.binding.redPacketAnimCenterAwardTv.setText(spans.highlight(awards.get(0) + "元", new String[]{"元"}, 15));
    }

    /**
     * 开始计时，根据倒计时规则，自动结束当前对话框。
     */
    public final void startCountdown() {
        // Started only once the animation reaches its end, so countdown is null until then.
        this.countdown = new Drone(getLifecycleOwner()).postDelayed(1500L, new Runnable() {
            @Override
            public void run() {
                RedPacketAnimDialog.this.dismissAllowingStateLoss();
                RedPacketAnimDialog.this.setResultCode(-1);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable("flowpath") : null;
        // A missing or wrongly typed value is treated as absent, and an unlock/unknown flow path
        // with an empty list is used instead.
        if (!(serializable instanceof FlowPath)) {
            serializable = null;
        }
        FlowPath flowPath = (FlowPath) serializable;
        if (flowPath == null) {
            flowPath = new FlowPath("unlock", "unknown", CollectionsKt.emptyList(), null, 8, null);
        }
        boolean close = false;
        if (arguments != null && arguments.getBoolean("isClose")) {
            close = true;
        }
        final boolean isClose = close;
        Analytics.track("B_popup_function_animation_show", flowPath.getParams());
        this.binding.redPacketAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // A null animator yields -1, so neither branch below runs.
                float animatedFraction = animator != null ? animator.getAnimatedFraction() : -1.0F;
                // 动画播放到一定进度时展示红包金额，只执行一次
                if (animatedFraction > 0.6785714F && animationStartedOf(RedPacketAnimDialog.this).compareAndSet(false, true)) {
                    View group = bindingOf(RedPacketAnimDialog.this).redPacketAnimGroup;
                    group.setVisibility(View.VISIBLE);
                    startAnimation(RedPacketAnimDialog.this);
                }
                // At the very end the close icon is shown only when isClose was passed as true,
                // and the auto-close timer starts.
                if (animatedFraction == 1.0F) {
                    View closeView = bindingOf(RedPacketAnimDialog.this).redPacketAnimCloseIv;
                    closeView.setVisibility(isClose ? View.VISIBLE : View.GONE);
                    finishAnimation(RedPacketAnimDialog.this);
                }
            }
        });

        this.binding.redPacketAnimCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the pending auto-close so it cannot fire after the user has closed the
                // dialog; the result here is -2 instead of -1.
                countdownOf(RedPacketAnimDialog.this).cancel();
                RedPacketAnimDialog.this.dismissAllowingStateLoss();
                RedPacketAnimDialog.this.setResultCode(-2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stopped before the base teardown so no further frames reach the update listener and its
        // binding reads.
        this.binding.redPacketAnimView.cancelAnimation();
        super.onDestroyView();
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
    public Drawable createBackground() {
        // A transparent background, so only the dialog's own content is drawn.
        return new ColorDrawable(Color.TRANSPARENT);
    }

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

        public final RedPacketAnimDialog newInstance(FlowPath flowPath, boolean isClose) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("flowpath", flowPath);
            // Stored under the same keys that onActivityCreated reads; an unset isClose reads as
            // false.
            bundle.putBoolean("isClose", isClose);
            RedPacketAnimDialog redPacketAnimDialog = new RedPacketAnimDialog();
            redPacketAnimDialog.setArguments(bundle);
            return redPacketAnimDialog;
        }
    }

    public static final void startAnimation(RedPacketAnimDialog redPacketAnimDialog) {
        redPacketAnimDialog.bindAwards();
    }

    public static final void finishAnimation(RedPacketAnimDialog redPacketAnimDialog) {
        redPacketAnimDialog.startCountdown();
    }

    /**
     * These static accessors give the anonymous listeners the dialog's binding, timer and guard
     * flag.
     */
    public static final AdsRedPacketAnimDialogBinding bindingOf(RedPacketAnimDialog redPacketAnimDialog) {
        return redPacketAnimDialog.binding;
    }

    public static final Drone.Task countdownOf(RedPacketAnimDialog redPacketAnimDialog) {
        return redPacketAnimDialog.countdown;
    }

    public static final AtomicBoolean animationStartedOf(RedPacketAnimDialog redPacketAnimDialog) {
        return redPacketAnimDialog.animationStarted;
    }
}
