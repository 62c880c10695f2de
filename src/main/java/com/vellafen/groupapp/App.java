package com.vellafen.groupapp;

import android.app.Application;
import android.content.Intent;

import app.lock.LockController;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.AppProxy;
import com.example.main.entry.MainLauncher;
import com.example.main.entry.MainLauncherProvider;
import com.tencent.mmkv.MMKV;

/**
 * The app's start: sets up what the rest of the code reads.
 */
public class App extends Application implements MainLauncherProvider {

    @Override
    public void onCreate() {
        super.onCreate();
        AppProxy.getInstance().setApp(this);
        MMKV.initialize(this);
        LockController.get().enable(true);
        ARouter.init(this);
    }

    /** Starts the main activity, with the given extras. */
    @Override
    public MainLauncher getMainLauncher() {
        return (context, extras) -> {
            Intent intent = new Intent(context, MainActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        };
    }
}
