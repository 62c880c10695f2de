/*
 * Clears the application held by AppProxy and runs WifiAppCallback.initSdks with the test
 * application. It then checks that AppProxy returns that same application, which the base code
 * reads.
 */
package com.vellafen.module.wifi;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.dn.vi.app.base.app.AppProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiAppCallbackTest {

    @Test
    public void initSdksSetsUpTheAppThatBaseCodeReads() {
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().setApp(null);

        new WifiAppCallback().initSdks(app);

        assertSame(app, AppProxy.getInstance().getApp());
    }
}
