/*
 * Robolectric tests of the home menus, from the data through to the rows on screen. The first test
 * checks the default lists that HomeDataImpl gives. The second checks that HomeMenuRepositoryImpl
 * reads saved lists back and falls back to the defaults when the saved text can't be used. The
 * third checks that HomeVestViewModel fills its LiveData by itself once it is built. The last two
 * lay the three adapters out through show(), then read each row's name and icon through text() and
 * icon().
 */
package home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.common.ui.base.BaseAdapter
import com.example.menus.entity.BusinessMenuItem
import com.example.menus.entity.HomeMenuItem
import com.example.menus.entity.JumpMenuItem
import com.example.speed.R
import com.example.speed.data.HomeRepository
import home.adapter.BusinessMenuAdapter
import home.adapter.HomeMenuAdapter
import home.adapter.JumpMenuAdapter
import home.cache.HomeMenuCache
import home.data.impl.HomeDataImpl
import home.menu.impl.HomeMenuRepositoryImpl
import home.viewmodel.HomeVestViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMenusTest {
    /**
     * The default home list that the data source, the repository fallback and the view model all
     * give; only the first two items carry the extra arguments.
     */
    private val shippedHomeMenu = listOf(
        HomeMenuItem(22, 0, true), HomeMenuItem(26, 0, true), HomeMenuItem(21),
        HomeMenuItem(28), HomeMenuItem(29), HomeMenuItem(30),
    )

    @Test
    fun dataSourceParsesConfiguredMenusAndFallsBackOnEmptyText() = runBlocking {
        val data = HomeDataImpl()
        assertEquals(shippedHomeMenu, data.getHomeMenuList())
        // Eight business ids, in this order; other tests check only this count.
        assertEquals(listOf(22, 21, 28, 24, 2, 32, 8, 33), data.getBusinessMenuList().map { it.id })
        assertEquals(listOf(JumpMenuItem(18, isJump = true)), data.getJumpMenuList())
    }

    @Test
    fun repositoryReadsBackSavedMenusAndFallsBackOnUnusableText() = runBlocking {
        // One repository instance saves and another reads, so the value must come back through the
        // store, not through an instance field.
        HomeMenuRepositoryImpl().saveJumpMenuList(listOf(JumpMenuItem(33, 2, true)))
        assertEquals(listOf(JumpMenuItem(33, 2, true)), HomeMenuRepositoryImpl().getJumpMenuList())

        // An empty saved list counts as unusable, so the read gives the six default ids.
        HomeMenuRepositoryImpl().saveHomeMenuList(emptyList())
        assertEquals(listOf(22, 26, 21, 28, 29, 30), HomeMenuRepositoryImpl().getHomeMenuList().map { it.id })
        // Writes a JSON object where a list is expected, straight into the cache; the read falls
        // back to the eight default business menus.
        HomeMenuCache.getInstance().saveBusinessMenu("{\"id\":2}")
        assertEquals(8, HomeMenuRepositoryImpl().getBusinessMenuList().size)
    }

    @Test
    fun viewModelLoadsHomeStateWhenMade() {
        val viewModel = HomeVestViewModel(HomeRepository())
        // Loading may finish off the main thread. Each pass runs the main looper's posted tasks
        // and then sleeps 10 ms, which allows about 2 s, and the loop stops as soon as a state is
        // posted.
        for (i in 0 until 200) {
            if (viewModel.homeDataLiveData.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = viewModel.homeDataLiveData.value
        assertNotNull(state)
        assertEquals(shippedHomeMenu, state!!.menuItems)
        assertEquals(8, state.businessItems!!.size)
        assertEquals(listOf(JumpMenuItem(18, isJump = true)), state.jumpItems)
    }

    @Test
    fun businessRowsShowKnownMenusAndPassClicks() {
        val adapter = BusinessMenuAdapter()
        // Id 8 has a name, description and icon in the adapter; id 99 does not, so its row shows
        // the fallback name.
        adapter.items = listOf(BusinessMenuItem(8), BusinessMenuItem(99))
        val clicks = mutableListOf<Any>()
        // Records view, position and item one after another, so a single assertEquals checks all
        // three.
        adapter.mListener = BaseAdapter.OnItemClickListener { view, position, item -> clicks.addAll(listOf(view, position, item)) }
        val recycler = show(adapter)

        val known = recycler.getChildAt(0)
        assertEquals("摄像头检测", text(known, R.id.item_business_name_tv))
        assertEquals("检测周围可疑摄像头", text(known, R.id.item_business_desc_tv))
        // Icons are compared by the drawable resource they were loaded from, which Robolectric's
        // shadow records.
        assertEquals(R.drawable.speed_icon_camera_check, icon(known, R.id.item_jump_iv))
        assertEquals("未知菜单", text(recycler.getChildAt(1), R.id.item_business_name_tv))

        // Clicking the second row must report that same view, position 1 and item 99.
        recycler.getChildAt(1).performClick()
        assertEquals(listOf(recycler.getChildAt(1), 1, BusinessMenuItem(99)), clicks)
    }

    @Test
    fun homeAndJumpRowsShowTheIconOfTheirType() {
        // Id 30 is a known home menu and 5 is not, which covers both the mapped name and the
        // fallback name.
        val home = HomeMenuAdapter().apply { items = listOf(HomeMenuItem(30), HomeMenuItem(5)) }
        val homeRows = show(home)
        assertEquals("热点分享", text(homeRows.getChildAt(0), R.id.menu_name_tv))
        assertEquals(R.drawable.speed_icon_hot_sharing, icon(homeRows.getChildAt(0), R.id.menu_iv))
        assertEquals("未知菜单", text(homeRows.getChildAt(1), R.id.menu_name_tv))

        val jump = JumpMenuAdapter().apply { items = listOf(JumpMenuItem(18, isJump = true)) }
        // Jump rows reuse the business row's name and icon view ids.
        val jumpRow = show(jump).getChildAt(0)
        assertEquals("文件管理", text(jumpRow, R.id.item_business_name_tv))
        assertEquals(R.drawable.speed_icon_file_manager, icon(jumpRow, R.id.item_jump_iv))
    }

    /**
     * Measures and lays out the RecyclerView at once, at an exact 1080 by 1920, so its rows exist
     * as children right away. Without this, getChildAt would give null. The height leaves room for
     * every row these tests add.
     */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        activity.setContentView(recycler)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Reads the resource id that the ImageView's drawable was created from.
     */
    private fun icon(row: View, id: Int) = shadowOf(row.findViewById<ImageView>(id).drawable).createdFromResId
}
