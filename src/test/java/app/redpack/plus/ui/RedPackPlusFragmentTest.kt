/*
 * Drives RedPackPlusFragment in a Robolectric activity and records, through two StatusReporter
 * lambdas, the statuses that the image side and the ad slot report. The cases are the normal path,
 * an image name that fails, an empty image name, an interceptor that claims the ad slot, and the
 * close button. The failing, empty and close cases expect the activity to finish; the normal path
 * expects it not to.
 */
package app.redpack.plus.ui

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.adcore.ImgMeta
import app.adcore.ItemContainer
import app.adloader.AdManager
import app.adloader.intercept.AdInterceptor
import app.imgad.callback.StatusReporter
import app.unlock.render.RenderStatus
import app.unlock.render.RenderStatus.CLOSED
import app.unlock.render.RenderStatus.ERROR
import app.unlock.render.RenderStatus.EXPOSED
import app.unlock.render.RenderStatus.LOADED
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.function.Supplier

@RunWith(RobolectricTestRunner::class)
class RedPackPlusFragmentTest {
    private val img = mutableListOf<RenderStatus>()
    private val ad = mutableListOf<RenderStatus>()
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: RedPackPlusFragment

    private fun show(image: String) {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = RedPackPlusFragment.create(ImgMeta(image), "red_pack_plus",
            StatusReporter { img += it }, StatusReporter { ad += it })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs the work that was posted, so statuses reported after the
        // commit are already in img and ad when the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun noInterceptor() = AdManager.setInterceptorProvider(null)

    @Test
    fun showsImageAndAdSlotReportingEachStatus() {
        show("ul_red_pack_plus_img")
        val binding = fragment.binding
        assertEquals(listOf(LOADED, EXPOSED), img)
        assertEquals(listOf(LOADED, EXPOSED), ad)
        assertTrue(binding.redPackPlusImgLayout.getChildAt(0) is ImageView)
        // The image layout carries an ItemContainer as a tag under the itemContainer id, and the
        // ad slot gets one child on an opaque white background (0xFFFFFFFF).
        assertTrue(binding.redPackPlusImgLayout.getTag(app.adcore.R.id.itemContainer) is ItemContainer)
        assertEquals(1, binding.redPackPlusAdLayout.childCount)
        assertEquals(0xFFFFFFFF.toInt(), (binding.redPackPlusAdLayout.background as ColorDrawable).color)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun imageErrorGoesToBothReportersAndFinishes() {
        show("no_such_image")
        assertEquals(listOf(ERROR), img)
        // Only the first ad status is pinned: an image error reaches the ad reporter as ERROR
        // first, whatever follows it.
        assertEquals(ERROR, ad.first())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noImageLoaderFinishesWithoutReports() {
        // An empty image name gives no loader at all: unlike the failing name above, the fragment
        // finishes without reporting anything to either side.
        show("")
        assertTrue(activity.isFinishing)
        assertTrue(img.isEmpty() && ad.isEmpty())
    }

    @Test
    fun interceptedSlotIsNotLoaded() {
        AdManager.setInterceptorProvider(Supplier<AdInterceptor?> {
            object : AdInterceptor {
                /**
                 * Returning true claims the slot, so the ad is never loaded: the ad layout gets no
                 * child and no ad status is reported, while the image still reports LOADED then
                 * EXPOSED.
                 */
                override fun intercept(adName: String, activity: android.app.Activity, container: ItemContainer,
                                       context: android.content.Context, callback: AdInterceptor.Listener) = true
            }
        })
        show("ul_red_pack_plus_img")
        assertEquals(0, fragment.binding.redPackPlusAdLayout.childCount)
        assertTrue(ad.isEmpty())
        assertEquals(listOf(LOADED, EXPOSED), img)
    }

    @Test
    fun closeReportsClosedToBothAndFinishes() {
        show("ul_red_pack_plus_img")
        // The tap makes CLOSED the latest status on both reporters, after the earlier ones, and
        // finishes the activity.
        fragment.binding.redPackPlusCloseIv.performClick()
        assertEquals(CLOSED, img.last())
        assertEquals(CLOSED, ad.last())
        assertTrue(activity.isFinishing)
    }
}
