/*
 * Passes the application's lifecycle moments to each module callback in the array, in array order:
 * attachBaseContext first, then initSdks in onCreate, then onTrimMemory whenever the system asks.
 * After the callbacks' setup, onCreate switches the lock controller on, initialises ARouter and
 * registers an activity counter. That counter turns the first started activity into onAppStart
 * plus three service starts, and turns the stop that brings the count back to zero into onAppStop.
 * getMainLauncher lets other modules open MainActivity without naming it.
 */
package com.vellafen.groupapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.lock.LockController;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.callback.IAppCallback;
import com.example.main.entry.MainLauncher;
import com.example.main.entry.MainLauncherProvider;
import com.google.a.Assist1Service;
import com.google.a.AssistService;
import com.google.a.DService;
import com.vellafen.module.wifi.WifiAppCallback;

/**
 * The app's start: sets up what the rest of the code reads.
 */
public class App extends Application implements MainLauncherProvider {
    /** The modules' hooks, run at the app's moments. */
    private final IAppCallback[] callbacks = {new WifiAppCallback()};

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (IAppCallback callback : callbacks) {
            // Runs before onCreate, so nothing that initSdks or the rest of onCreate sets up
            // exists yet.
            callback.attachBaseContext(this, base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The modules' setup comes first: the base initializer sets AppProxy's app and MMKV.
        for (IAppCallback callback : callbacks) {
            callback.initSdks(this);
        }
        LockController.get().enable(true);
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new StartedActivities());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IAppCallback callback : callbacks) {
            callback.onTrimMemory(this, level);
        }
    }

    /** Starts the main activity, with the given extras. */
    @Override
    public MainLauncher getMainLauncher() {
        // The launcher keeps no state: each call builds a fresh intent on the caller's context,
        // and a null extras bundle just starts MainActivity without extras.
        return (context, extras) -> {
            Intent intent = new Intent(context, MainActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        };
    }

    /** Counts the started activities: the first start is the app's start, the last stop its stop. */
    private final class StartedActivities implements ActivityLifecycleCallbacks {
        /**
         * Number of activities between onActivityStarted and onActivityStopped; only those two
         * callbacks touch it, and the framework delivers them on the main thread.
         */
        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment compares the old value, so only the 0 to 1 step fires. For
            // example, A starts (0 to 1, fires), then B starts over it (1 to 2, nothing), then A
            // stops (2 to 1, nothing).
            if (started++ == 0) {
                for (IAppCallback callback : callbacks) {
                    callback.onAppStart(App.this);
                }
                // Runs again on every later 0 to 1 step; startService on a service that is already
                // running only delivers another start command to it.
                for (Class<?> service : new Class<?>[] {AssistService.class, Assist1Service.class, DService.class}) {
                    startService(new Intent(App.this, service));
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The pre-decrement tests the new value, so only the 1 to 0 step calls onAppStop; with
            // two activities started, the first stop leaves 1 and does nothing.
            if (--started == 0) {
                for (IAppCallback callback : callbacks) {
                    callback.onAppStop(App.this);
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
