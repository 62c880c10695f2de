package com.dn.vi.app.base.app;

import android.app.Application;

/**
 * Holds the running Application, set by the app at start, for code that has no context of its own.
 */
public final class AppProxy {
    private static final AppProxy INSTANCE = new AppProxy();
    private Application app;

    public static AppProxy getInstance() {
        return INSTANCE;
    }

    public Application getApp() {
        return app;
    }

    public void setApp(Application app) {
        this.app = app;
    }
}
