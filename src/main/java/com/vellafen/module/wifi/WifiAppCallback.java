/*
 * Runs module setup when the application initialises its SDKs; every other lifecycle callback is
 * left empty.
 */
package com.vellafen.module.wifi;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.sdk.base.common.startup.BaseInitializer;
import app.sdk.module.wifi.setup.WifiInitializer;

import org.jetbrains.annotations.NotNull;

public final class WifiAppCallback implements IAppCallback {


    @Override
    public void initSdks(@NotNull Application application) {
        // Base setup is started first and the wifi initializer second, in this fixed order.
        BaseInitializer.INSTANCE.init(application);
        WifiInitializer.INSTANCE.init(application);
    }

    @Override
    public void attachBaseContext(@NotNull Application application, @NotNull Context context) {
    }


    @Override
    public void onAppStart(@NotNull Application application) {
    }

    @Override
    public void onAppStop(@NotNull Application application) {
    }

    @Override
    public void onTrimMemory(@NotNull Application application, int level) {
    }

    /**
     * Reports priority 0 to whatever orders the IAppCallback instances.
     */
    @Override
    public int getPriority() {
        return 0;
    }

}
