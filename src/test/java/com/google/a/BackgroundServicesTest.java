package com.google.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    @Test
    public void eachDeclaredServiceStartsStickyAndBindsNothing() throws PackageManager.NameNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : java.util.List.of(AssistService.class, Assist1Service.class, DService.class)) {
            assertNotNull(context.getPackageManager().getServiceInfo(new ComponentName(context, type), 0));
            Service service = Robolectric.buildService(type).create().get();
            assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
            assertNull(service.onBind(new Intent()));
        }
    }
}
