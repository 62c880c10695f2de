/*
 * Exercises the compat float views under Robolectric: gold views counting down what is left of a
 * coin's waiting period, and the countdown view on a controllable RxJava clock. It also covers
 * lottery views that bind when attached and let go of their binding or image when detached or when
 * the activity is destroyed. Each test instance sets up its own activity, and showFloats()
 * inflates the float layout straight into its content. Scheduler hooks set by a test are reset
 * after it so they cannot reach the next one.
 */
package com.vellafen.groupapp.compatlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.modules.feature.compat.R;
import app.modules.feature.compat.databinding.CompatIncludeFloatBinding;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import j.s.h.a.j.FloatDataHolder;

@RunWith(RobolectricTestRunner.class)
public class FloatWidgetsTest {
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentActivity activity = controller.get();

    @After
    public void resetSchedulers() {
        // Without these resets the TestScheduler and trampoline hooks would stay in the global
        // plugins for every later test in the run.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private CompatIncludeFloatBinding showFloats() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // attachToParent true adds the layout to the activity content, so its views get attached
        // and can later be detached.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.compat_include_float, content, true);
    }

    @Test
    public void goldViewCountsDownWhatIsLeftOfItsCoinsTenMinutes() {
        FloatDataHolder holder = FloatDataHolder.companion.getInstance();
        // Coin 1's period started at time 0, long past, so its view shows the ready text in white
        // and is not counting down.
        holder.findOrCreateEntity(1, 0).setTime(0L);
        // Coin 2 started 239.5 s ago; with a ten-minute wait this leaves 600 - 239.5 = 360.5 s,
        // which the view is expected to show as 06:00.
        holder.findOrCreateEntity(2, 0).setTime(new Date().getTime() - 240_000L + 500L);

        CompatIncludeFloatBinding binding = showFloats();

        FloatCountdownView waiting = binding.gold2View.binding.countdownView;
        assertEquals("06:00", waiting.getText().toString());
        assertEquals(Color.parseColor("#FF3B30"), waiting.getCurrentTextColor());
        assertTrue(binding.gold2View.isCountingDown());
        FloatCountdownView ready = binding.gold1View.binding.countdownView;
        assertEquals("领取奖励", ready.getText().toString());
        assertEquals(Color.WHITE, ready.getCurrentTextColor());
        assertFalse(binding.gold1View.isCountingDown());

        ViewGroup parent = (ViewGroup) binding.getRoot();
        parent.removeView(binding.gold2View);
        // Detaching and reattaching the gold view must not inflate a second child into it.
        parent.addView(binding.gold2View);
        assertEquals(1, binding.gold2View.getChildCount());
    }

    @Test
    public void countdownEndsOnItsDefaultTextAndOutOfRangeDurationsShowItAtOnce() {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler work now waits for clock.advanceTimeBy, and main-thread work runs
        // at once on the calling thread, so the text can be read right after each advance.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // floatDefaultText is the text the view falls back to when no countdown is running.
        FloatCountdownView view = new FloatCountdownView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.floatDefaultText, "再领一次").build());

        view.startCountdown(65L);
        assertEquals("01:05", view.getText().toString());
        // 65 seconds start as 01:05. The test expects 00:36 after 30 simulated seconds, and after
        // 60 more the count is over, so the default text shows in white and the view reports
        // stopped.
        clock.advanceTimeBy(30L, TimeUnit.SECONDS);
        assertEquals("00:36", view.getText().toString());
        clock.advanceTimeBy(60L, TimeUnit.SECONDS);
        assertEquals("再领一次", view.getText().toString());
        assertEquals(Color.WHITE, view.getCurrentTextColor());
        assertTrue(view.isCountdownStopped());

        // Both 600000 seconds and a negative value leave the view stopped; the negative case also
        // shows the default text right away.
        view.startCountdown(600_000L);
        assertTrue(view.isCountdownStopped());
        view.startCountdown(-5L);
        assertEquals("再领一次", view.getText().toString());
        assertTrue(view.isCountdownStopped());
    }

    @Test
    public void lotteryViewsBindOnAttachAndLetGoWhenDetachedOrTheActivityEnds() {
        CompatIncludeFloatBinding binding = showFloats();
        FloatLotteryWheelView wheel = binding.lotteryView;
        assertFalse(wheel.binding.isUnbound());
        ((ViewGroup) binding.getRoot()).removeView(wheel);
        // Removing the wheel unbinds its binding, and adding it back must rebind it without adding
        // a second child.
        assertTrue(wheel.binding.isUnbound());
        ((ViewGroup) binding.getRoot()).addView(wheel);
        assertEquals(1, wheel.getChildCount());

        FloatLotteryView lottery = new FloatLotteryView(activity);
        ((ViewGroup) binding.getRoot()).addView(lottery);
        assertTrue(lottery.binding.lotteryIv.getDrawable() != null);
        // The lottery view is still attached, yet destroying the activity clears its image, so the
        // view also follows the activity's lifecycle.
        controller.pause().stop().destroy();
        assertNull(lottery.binding.lotteryIv.getDrawable());
    }
}
