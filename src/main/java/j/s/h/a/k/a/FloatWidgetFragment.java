/*
 * Adds a floating strip of three gold coin views and a lottery wheel entry to the home header.
 * initView inflates the strip into the parent's float container, routes clicks from all four views
 * to onClick, and shows the lottery entry only while the config enables it. initObserver copies
 * every coin value from this fragment's own CoinManager into the shared HomeViewModel. A gold
 * click passes the clicked view to CoinManager.collectGold, and a lottery click sends a local
 * broadcast.
 */
package j.s.h.a.k.a;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellafen.groupapp.compatlib.widget.FloatGoldView;
import com.vellafen.groupapp.compatlib.widget.FloatLotteryWheelView;
import com.vellafen.module.wifi.ui.home.HomeHeaderFragment;

import j.j.a.a.a.e.GoldHelper;
import j.s.e.e.Coin;
import app.modules.feature.compat.R;
import j.s.h.a.f.CoinRepository;
import app.modules.feature.compat.databinding.CompatIncludeFloatBinding;
import app.module.feature.wifi.ui.home.HomeViewModel;
import j.s.j.n.ClickUtil;
import j.s.m.a.Releasable;
import j.x.b.a.Tracker;
import j.x.b.a.e0.ConfigData;
import j.x.b.a.e0.ConfigRepository;
import j.x.b.a.e0.j.LotteryDetail;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 悬浮窗页面。
 */
public final class FloatWidgetFragment extends HomeHeaderFragment implements View.OnClickListener {
    public HashMap viewCache;
    /**
     * Set in initView; reading it earlier through getChildBinding throws an uninitialized-property
     * exception.
     */
    public CompatIncludeFloatBinding childBinding;
    public Releasable viewModel;
    /**
     * Both lazies build their object on first access and keep it for as long as the fragment
     * exists, so each fragment has its own GoldHelper and CoinManager.
     */
    public final Lazy goldHelper;
    public final Lazy modelLazy;

    public final GoldHelper getGoldHelper() {
        return (GoldHelper) this.goldHelper.getValue();
    }

    public final CoinManager getCoinManager() {
        return (CoinManager) this.modelLazy.getValue();
    }

    @Override
    public void initView() {
        super.initView();
        // The last argument, true, attaches the inflated strip to floatContainer right away, so no
        // separate addView call is needed.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.requireContext()), R.layout.compat_include_float, this.getBinding().floatContainer, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026       true\n            )");
        this.childBinding = (CompatIncludeFloatBinding) inflated;
        CompatIncludeFloatBinding binding = this.childBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChildBinding");
            throw null;
        }
        FloatGoldView goldView = binding.gold1View;
        Intrinsics.checkNotNullExpressionValue(goldView, "mChildBinding.gold1View");
        // Each of the four views gets this fragment as its click listener, and onClick tells them
        // apart by view id.
        ClickUtil.setClickListener(goldView, this);
        binding = this.childBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChildBinding");
            throw null;
        }
        goldView = binding.gold2View;
        Intrinsics.checkNotNullExpressionValue(goldView, "mChildBinding.gold2View");
        ClickUtil.setClickListener(goldView, this);
        binding = this.childBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChildBinding");
            throw null;
        }
        goldView = binding.gold3View;
        Intrinsics.checkNotNullExpressionValue(goldView, "mChildBinding.gold3View");
        ClickUtil.setClickListener(goldView, this);
        binding = this.childBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChildBinding");
            throw null;
        }
        FloatLotteryWheelView it = binding.lotteryView;
        Intrinsics.checkNotNullExpressionValue(it, "mChildBinding.lotteryView");
        ClickUtil.setClickListener(it, this);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a config change after that point does not reach a stale binding.
        ConfigRepository.Companion.getConfigData().observe(this.getViewLifecycleOwner(), new Observer<ConfigData>() {
            // 按配置显示或隐藏抽奖入口
            @Override
            public final void onChanged(ConfigData config) {
                // The view is visible only when the config and its lottery detail are non-null
                // and enabled. Every other case hides it with GONE.
                if (config != null) {
                    LotteryDetail detail = config.getLotteryDetail();
                    if (detail != null && detail.isEnabled()) {
                        View lotteryView = getChildBinding(FloatWidgetFragment.this).lotteryView;
                        Intrinsics.checkNotNullExpressionValue(lotteryView, "mChildBinding.lotteryView");
                        lotteryView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                View lotteryView = getChildBinding(FloatWidgetFragment.this).lotteryView;
                Intrinsics.checkNotNullExpressionValue(lotteryView, "mChildBinding.lotteryView");
                lotteryView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Forwards each Coin that the CoinManager publishes into the HomeViewModel's coinData
        // exactly as received, so other parts of the home screen see the same value.
        this.getCoinManager().getCoinLiveData().observe(this.getViewLifecycleOwner(), new Observer<Coin>() {
            @Override
            public final void onChanged(Coin it) {
                getCoinViewModel(FloatWidgetFragment.this).getCoinData().setValue(it);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // notFirstGold starts true and becomes false only for gold_1_view; the nested checks below
        // then let gold_2_view and gold_3_view through to the gold handling, and any other id
        // stops at the lottery check.
        boolean notFirstGold = true;
        Integer viewId;
        if (v != null) {
            // The id is boxed as an Integer so that a null view gives a null id; with v null every
            // comparison fails and the method returns without doing anything.
            viewId = v.getId();
        } else {
            viewId = null;
        }

        int targetId = R.id.gold_1_view;
        if (viewId != null && viewId == targetId) {
            notFirstGold = false;
        }

        if (notFirstGold) {
            // Trace for a gold_2_view click: notFirstGold is true, the id matches gold_2_view, the
            // inner branch is skipped, and control reaches the FloatGoldView check.
            targetId = R.id.gold_2_view;
            if (viewId == null || viewId != targetId) {
                targetId = R.id.gold_3_view;
                if (viewId == null || viewId != targetId) {
                    targetId = R.id.lottery_view;
                    if (viewId != null && viewId == targetId) {
                        Tracker.Companion.track("wifi_home_lottery_click");
                        LocalBroadcastManager.getInstance(this.requireContext()).sendBroadcast(new Intent("wifi_action_lottery_wheel"));
                    }

                    // Reached for the lottery view and for any other id, so clicks on unknown
                    // views are ignored.
                    return;
                }
            }
        }

        // Because of the instanceof test, a gold id on a view of another class does nothing.
        if (v instanceof FloatGoldView) {
            FloatGoldView goldView = (FloatGoldView)v;
            // Collection runs only once the countdown has ended. Clicks while it counts down are
            // ignored.
            if (!goldView.isCountingDown()) {
                Tracker.Companion.track("wifi_home_coin_click");
                CoinManager coinManager = this.getCoinManager();
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // requireActivity throws if the fragment is not attached; getGoldHelper builds the
                // helper the first time it is accessed.
                coinManager.collectGold(activity, goldView, this.getGoldHelper());
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Releasable model = this.viewModel;
        if (model != null) {
            model.release();
            throw null;
        }

        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        // A null cache means nothing was ever stored, so there is nothing to clear.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final CompatIncludeFloatBinding getChildBinding(FloatWidgetFragment fragment) {
        CompatIncludeFloatBinding binding = fragment.childBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChildBinding");
            throw null;
        }

        return binding;
    }

    public static final HomeViewModel getCoinViewModel(FloatWidgetFragment fragment) {
        // Static accessor that lets the anonymous observer in initObserver reach the parent's
        // HomeViewModel through the fragment instance.
        return fragment.getViewModel();
    }

    public static final class ModelFactory extends Lambda<CoinManager> implements Function0<CoinManager> {
        public static final ModelFactory INSTANCE = new ModelFactory();

        @Override
        public final CoinManager invoke() {
            // Each call creates a new CoinRepository, so every CoinManager gets its own
            // repository.
            return new CoinManager(new CoinRepository());
        }

        public ModelFactory() {
            super(0);
        }
    }

    public FloatWidgetFragment() {
        final class GoldHelperFactory extends Lambda<GoldHelper> implements Function0<GoldHelper> {
            public GoldHelperFactory() {
                super(0);
            }

            @Override
            public final GoldHelper invoke() {
                // Runs on the first getGoldHelper call rather than at construction, because
                // requireActivity throws before the fragment is attached.
                FragmentActivity activity = FloatWidgetFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new GoldHelper(activity);
            }
        }
        this.goldHelper = LazyKt.lazy(new GoldHelperFactory());
        this.modelLazy = LazyKt.lazy(ModelFactory.INSTANCE);
    }
}
