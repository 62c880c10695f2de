/*
 * Resolves an optional route with ARouter into either a returned fragment or an activity start,
 * which Robolectric records instead of running. It then builds the chosen activity, attaches any
 * returned fragment to it and lets the main looper run for about half a second. Finally it walks
 * every window root to print visible texts and paints all windows, in ascending window-type order,
 * into one bitmap that is saved as PNG.
 */
package com.vellafen.groupapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README), not part of the suite: runs the app from its launcher activity, or from
 * the route in -Droute (an activity, or a page shown in the main activity), prints the texts on screen
 * and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val route = System.getProperty("route").orEmpty()
        // With a context, navigation() returns the page object for a fragment route or starts an
        // activity for an activity route; with no route nothing is navigated and page stays null.
        val page = if (route.isEmpty()) null else ARouter.getInstance().build(route).navigation(app)
        val started = shadowOf(app).nextStartedActivity
        check(route.isEmpty() || page != null || started != null) { "no page at $route" }
        // An activity started by the route comes first; otherwise the launcher intent is used when
        // there is no route, or MainActivity to host a returned page.
        val intent = started ?: if (route.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(app, MainActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val manager = (activity as FragmentActivity).supportFragmentManager
        when (page) {
            is DialogFragment -> page.show(manager, route)
            is Fragment -> manager.beginTransaction().replace(android.R.id.content, page).commit()
        }
        // Alternates real 100 ms sleeps with 100 ms of simulated main-looper time, five times, so
        // background threads and delayed posts both get about half a second to settle.
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // Windows are sorted by ascending WindowManager type, so the lowest-typed window comes
        // first, sets the bitmap size and is painted under the others.
        val windows = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
        windows.forEach { printTexts(it) }
        val screen = windows.first()
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        windows.forEach { w ->
            canvas.save()
            // Centres each window on the first: a 300-pixel-wide dialog on a 1080-pixel-wide
            // screen is shifted right by (1080 - 300) / 2 = 390.
            canvas.translate((screen.width - w.width) / 2f, (screen.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name}, screenshot: ${File("target/start.png").absolutePath}")
    }

    private fun printTexts(view: View) {
        // Stops at any view that is not VISIBLE, so texts inside a GONE or INVISIBLE parent are
        // never printed even when the children themselves are visible.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
