package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/** A module's hooks into the Application's moments, which the Application runs. */
public interface IAppCallback {

    void attachBaseContext(Application application, Context context);

    /** At the Application's start: sets up the module's SDKs. */
    void initSdks(Application application);

    /** The app came to the foreground: its first activity started. */
    void onAppStart(Application application);

    /** The app went to the background: its last started activity stopped. */
    void onAppStop(Application application);

    void onTrimMemory(Application application, int level);

    int getPriority();
}
