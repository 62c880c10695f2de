package com.vellafen.groupapp;

import android.app.Application;

import app.lock.LockController;

import com.dn.vi.app.base.app.AppProxy;
import com.tencent.mmkv.MMKV;

/**
 * The app's start: sets up what the rest of the code reads.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppProxy.getInstance().setApp(this);
        MMKV.initialize(this);
        LockController.get().enable(true);
    }
}
