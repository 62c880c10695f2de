/*
 * Covers PreLActivity, the lock screen the app starts on a screen-off broadcast. Most tests send
 * ACTION_SCREEN_OFF, idle the main looper and build the activity from the intent the app started.
 * They then check which fragment fills the content view, what was logged under the "Analytics" tag
 * and when the activity finishes. Settings come from ShippedConfig JSON set beforehand, and
 * tearDown marks the lock screen closed and resets that config between tests. The WallpaperManager
 * shadow makes getDrawable return null.
 */
package com.tz.gg.zz.lock.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vellafen.groupapp.config.ShippedConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import app.lock.LockController;
import app.module.event.screen.LockScreenResumeEvent;
import app.module.lock.card.CardScreenFragment;
import app.module.lock.core.screen.BatteryScreenFragment;
import app.module.lock.core.task.LockTaskTracker;
import app.module.session.lock.LockScreenState;
import app.module.session.lock.RequestCloseEvent;
import app.resources.ui.LockFragment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PreLActivityTest.NoWallpaper.class)
public class PreLActivityTest {
    /** A device without a wallpaper; Robolectric's own wallpaper shadow does not load on SDK 35. */
    @Implements(WallpaperManager.class)
    public static class NoWallpaper {
        /**
         * Returning null means the activity finds no wallpaper drawable.
         */
        @Implementation
        protected Drawable getDrawable() {
            return null;
        }
    }

    /**
     * Settings with alwaysShow and a single news factor of priority 1, which give
     * BatteryScreenFragment on a white background.
     */
    private static final String NEWS = "{\"alwaysShow\":true,\"factors\":[{\"type\":\"news\",\"priority\":1}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // LockScreenState is shared across tests, and a screen still marked as showing makes a new
        // lock screen finish at once, so it is reset here.
        LockScreenState.getInstance().markClosed();
        ShippedConfig.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the screen off and starts the lock screen that the app asks for, as the system would. */
    private ActivityController<PreLActivity> screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // The broadcast only records a start, so the activity is built from that intent to receive
        // its extras, such as lk_taskid.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<PreLActivity> controller = Robolectric.buildActivity(PreLActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static Fragment content(PreLActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static boolean tracked(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }

    @Test
    public void screenOffShowsOneLockScreenUntilItIsDestroyed() {
        ActivityController<PreLActivity> controller = screenOff();
        PreLActivity activity = controller.get();
        // Falls back to -1 if the intent lacks the task id extra.
        int taskId = activity.getIntent().getIntExtra("lk_taskid", -1);

        assertTrue(content(activity) instanceof LockFragment);
        assertTrue(tracked("B_lock_screen_show {}"));
        // The task id from the intent counts as open while the screen shows and as closed after
        // destroy.
        assertTrue(LockTaskTracker.INSTANCE.isOpen(taskId));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // A second screen-off while one lock screen shows starts nothing new.
        assertNull(shadowOf(app).getNextStartedActivity());

        controller.pause().stop().destroy();
        assertFalse(LockTaskTracker.INSTANCE.isOpen(taskId));
        assertFalse(LockScreenState.getInstance().isShowing());
    }

    @Test
    public void aDisabledLockStartsNothing() {
        // With the lock disabled, the broadcast starts no activity.
        LockController.get().enable(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSecondLockScreenFinishesWhileOneShows() {
        // The first instance marks the lock screen as showing, so the second finishes during
        // create, and destroying it leaves the state showing.
        Robolectric.buildActivity(PreLActivity.class).setup();
        ActivityController<PreLActivity> second = Robolectric.buildActivity(PreLActivity.class).create();
        assertTrue(second.get().isFinishing());
        second.destroy();
        assertTrue(LockScreenState.getInstance().isShowing());
    }

    @Test
    public void auditFinishesWithCode130() throws Exception {
        // audit set to true in appConfig makes the activity finish and log errCode 130.
        ShippedConfig.set("appConfig", "{\"audit\":true}");
        PreLActivity activity = screenOff().get();
        assertTrue(activity.isFinishing());
        assertTrue(tracked("B_lock_screen_fail {errCode=130}"));
    }

    @Test
    public void policyRefusalFinishesWithCode20() throws Exception {
        // A rate of 0 refuses the screen, which is logged as errCode 20.
        ShippedConfig.set("lockSettings", "{\"rate\":0,\"factors\":[{\"type\":\"news\",\"priority\":1}]}");
        PreLActivity activity = screenOff().get();
        assertTrue(activity.isFinishing());
        assertTrue(tracked("B_lock_screen_fail {errCode=20}"));
    }

    @Test
    public void noFactorFinishes() throws Exception {
        // A lone card factor with priority 0 gives no screen, so the activity finishes with
        // nothing in its content view.
        ShippedConfig.set("lockSettings", "{\"alwaysShow\":true,\"factors\":[{\"type\":\"card\",\"priority\":0}]}");
        PreLActivity activity = screenOff().get();
        assertTrue(activity.isFinishing());
        assertNull(content(activity));
    }

    @Test
    public void factorTypeChoosesScreenAndBackground() throws Exception {
        ShippedConfig.set("lockSettings", NEWS);
        ActivityController<PreLActivity> news = screenOff();
        assertTrue(content(news.get()) instanceof BatteryScreenFragment);
        // The news screen is destroyed before the next screen-off so that a new lock screen can
        // start. A card factor with priority 3 then gives CardScreenFragment on black.
        assertEquals(Color.WHITE, ((ColorDrawable) news.get().getWindow().getDecorView().getBackground()).getColor());
        news.pause().stop().destroy();

        ShippedConfig.set("lockSettings", "{\"alwaysShow\":true,\"factors\":[{\"type\":\"card\",\"priority\":3}]}");
        PreLActivity card = screenOff().get();
        assertTrue(content(card) instanceof CardScreenFragment);
        assertEquals(Color.BLACK, ((ColorDrawable) card.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void backIsIgnoredButTheHomeKeySendsItBack() throws Exception {
        ShippedConfig.set("lockSettings", NEWS);
        PreLActivity activity = screenOff().get();
        // A back press is swallowed and the screen stays.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        // ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" finishes the activity once the looper
        // runs.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestCloseEventFinishes() throws Exception {
        ShippedConfig.set("lockSettings", NEWS);
        PreLActivity activity = screenOff().get();
        // A RequestCloseEvent on the default EventBus finishes the activity after idling.
        EventBus.getDefault().post(new RequestCloseEvent());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSwipeAcrossAThirdCloses() throws Exception {
        ShippedConfig.set("lockSettings", NEWS);
        PreLActivity activity = screenOff().get();
        View content = activity.findViewById(android.R.id.content);
        // Both swipes start at x 0 at the same height. For a width of 900, the first ends at 225,
        // below a third (300), and leaves the screen open. The second ends at 450, past it, and
        // finishes the activity.
        float width = content.getWidth();
        long time = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 100, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, width / 4, 100, 0));
        assertFalse(activity.isFinishing());
        content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 100, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, width / 2, 100, 0));
        assertTrue(activity.isFinishing());
    }

    public static class ResumeListener {
        int resumes;

        /**
         * With EventBus's default thread mode this runs on the posting thread and counts each
         * resume event.
         */
        @Subscribe
        public void onResumed(LockScreenResumeEvent event) {
            resumes++;
        }
    }

    @Test
    public void resumePostsLockScreenResumeEventWhileActive() throws Exception {
        ShippedConfig.set("lockSettings", NEWS);
        ResumeListener listener = new ResumeListener();
        EventBus.getDefault().register(listener);
        try {
            screenOff();
            // Exactly one resume event follows the start made in screenOff. Unregistering in
            // finally keeps the listener off the shared default bus for later tests.
            assertEquals(1, listener.resumes);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
