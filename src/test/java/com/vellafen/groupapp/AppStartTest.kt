/*
 * Checks that AppProxy holds the test application and that the package's launcher intent targets
 * MainActivity. It then checks that the application's main launcher, started from a running
 * MainActivity, starts an activity with that same component.
 */
package com.vellafen.groupapp

import android.os.Looper
import com.dn.vi.app.base.app.AppProxy
import com.example.main.entry.MainLauncherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainLauncherStartsTheLauncherActivity() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AppProxy.getInstance().app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val from = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        (AppProxy.getInstance().app as MainLauncherProvider).getMainLauncher().start(from, null)
        // Running the tasks queued on the main looper lets a launch posted there, not only a
        // direct one, be recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(launch.component, shadowOf(app).nextStartedActivity.component)
    }
}
