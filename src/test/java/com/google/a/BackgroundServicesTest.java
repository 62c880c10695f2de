/*
 * Starts the app's launcher activity, then checks AssistService, Assist1Service and DService in
 * turn. Each must be declared, must have been started during that launch, must return START_STICKY
 * from onStartCommand and must return null from onBind.
 */
package com.google.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    @Test
    public void theAppStartsEachServiceStickyAndBindingNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is looked up through the package manager rather than named, so the test
        // follows whichever activity the manifest marks for launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();

        Set<ComponentName> started = new HashSet<>();
        // Drains every service-start intent recorded during setup, since getNextStartedService
        // returns null once none are left.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent());
        }
        for (Class<? extends Service> type : java.util.List.of(AssistService.class, Assist1Service.class, DService.class)) {
            ComponentName component = new ComponentName(app, type);
            // getServiceInfo throws NameNotFoundException for an undeclared service, which is why
            // the method declares throws Exception.
            assertNotNull(app.getPackageManager().getServiceInfo(component, 0));
            assertTrue(type.getSimpleName() + " was not started", started.contains(component));
            Service service = Robolectric.buildService(type).create().get();
            // Each service is created fresh and called directly, apart from the instances started
            // by the launch.
            assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
            assertNull(service.onBind(new Intent()));
        }
    }
}
