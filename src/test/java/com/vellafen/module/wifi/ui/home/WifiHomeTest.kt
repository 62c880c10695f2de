/*
 * Opens the wifi home route inside MainActivity under Robolectric and checks its menu grid, header
 * fragment and sizes. It checks that a click on an unrouted menu only reaches the view model. It
 * also checks that a routed menu replaces the content with a new page that back navigation undoes.
 */
package com.vellafen.module.wifi.ui.home

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.module.common.util.StatusBarUtil
import app.module.core.util.DensityUtil
import app.module.feature.wifi.R
import com.alibaba.android.arouter.launcher.ARouter
import com.example.menus.entity.HomeMenuItem
import com.vellafen.groupapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WifiHomeTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Opens the route in the main activity, as the start command does, and waits for the menus. */
    private fun open(): HomeFragment {
        val page = ARouter.getInstance().build("/wifi/fragment/home").navigation(activity) as HomeFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        // Polls up to 200 times, idling the main looper and sleeping 10 ms each time, giving the
        // view model about 2 s to publish its first UI state; the final idle() lets the list lay
        // out that state.
        for (i in 0 until 200) {
            if (page.viewModel.uiState.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun homeShowsTheMenusInAGridOfThreeBelowItsHeader() {
        val page = open()
        val items = page.itemAdapter.items
        assertEquals(listOf(22, 26, 21, 28, 29, 30), items.take(6).map { (it as HomeMenuItem).id })
        // Sixteen entries are expected, counted as 6 + 8 + 1 + 1, and the last one is the integer
        // 0 rather than a menu item.
        assertEquals(6 + 8 + 1 + 1, items.size)
        assertEquals(0, items.last())
        val grid = page.mBinding.homeRecycler.layoutManager as GridLayoutManager
        assertEquals(3, grid.spanCount)
        // Each of the first six entries takes one of the three spans, so they form two rows of
        // three; each of the ten entries after them fills a whole row.
        assertEquals(List(6) { 1 } + List(10) { 3 }, items.indices.map { grid.spanSizeLookup.getSpanSize(it) })
        val firstRow = page.mBinding.homeRecycler.getChildAt(0)
        assertEquals("信号增强", firstRow.findViewById<TextView>(com.example.speed.R.id.menu_name_tv).text.toString())

        val header = page.childFragmentManager.findFragmentById(R.id.content_layout) as HomeHeaderFragment
        assertNotNull(header.binding.floatContainer.parent)
        assertSame(page.viewModel, header.viewModel)
        val height = DensityUtil.dpToPx(361f)
        assertEquals(height, page.mBinding.contentLayout.layoutParams.height)
        assertEquals(height, page.mBinding.emptyView.layoutParams.height)
        // The spacer must be at least 52 dp plus the status bar height, both in pixels, while its
        // set height matches the header's 361 dp.
        assertEquals(DensityUtil.dpToPx(52f) + StatusBarUtil.getStatusBarHeight(activity), page.mBinding.emptyView.minimumHeight)
    }

    @Test
    fun aClickOnAMenuGoesToTheViewModelAndOpensNothingUnrouted() {
        val page = open()
        page.mBinding.homeRecycler.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 holds menu id 26, as asserted above. The view model logs the click, and the
        // unchanged content fragment shows that nothing was opened.
        assertTrue(ShadowLog.getLogsForTag("HomeViewModel").any { it.msg == "onItemClick: position 1, menu 26" })
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }

    @Test
    fun aRoutedPageReplacesTheContentAndCanBeGoneBackFrom() {
        val page = open()
        // Calls the view model directly, and the test expects a new HomeFragment to replace the
        // first one in the content.
        page.viewModel.handleItemClick(activity, HomeMenuItem(26), "/wifi/fragment/home")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(opened is HomeFragment)
        assertNotSame(page, opened)
        // Once the first page's view is gone its adapter has no observers left, so its old
        // RecyclerView no longer holds it.
        assertFalse(page.itemAdapter.hasObservers())
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        // After going back, the first page returns with a new view, and its child manager still
        // holds exactly one fragment, so the header was not added twice.
        assertEquals(1, page.childFragmentManager.fragments.size)
    }
}
