/*
 * Drives a real MainActivity under Robolectric to check the compat home and the float widget
 * nested in it as its header. It covers coin collection with its toast, tracker logs and a local
 * broadcast from the lottery view, and hiding the lottery through the shared config LiveData. It
 * also checks the two cleanup home routes and their header fragments. mainScreen() idles the main
 * looper before looking fragments up, so pending transactions have run first.
 */
package com.vellafen.groupapp.compatlib

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.modules.base.util.DensityUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.groupapp.MainActivity
import com.vellafen.groupapp.R
import com.vellafen.groupapp.compatlib.ui.wifi.CompatWifiFragment
import com.vellafen.module.cleanup.ui.HomeFragment
import com.vellafen.module.wifi.ui.home.HomeHeaderFragment
import j.s.e.e.Coin
import j.s.h.a.f.CoinRepository
import j.s.h.a.j.FloatDataHolder
import j.s.h.a.k.a.FloatWidgetFragment
import j.x.b.a.e0.ConfigData
import j.x.b.a.e0.ConfigRepository
import j.x.b.a.e0.j.LotteryDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompatHomesTest {
    /**
     * JUnit creates one instance per test method, so each test gets its own fully set-up activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun mainScreen(): Pair<CompatWifiFragment, FloatWidgetFragment> {
        idle()
        val home = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CompatWifiFragment
        // The widget lives in the home's child fragment manager, inside content_layout, not in the
        // activity's own manager.
        return home to home.childFragmentManager.findFragmentById(R.id.content_layout) as FloatWidgetFragment
    }

    @Test
    fun theMainScreenIsTheCompatWifiHomeWithTheFloatWidgetAsItsHeader() {
        val (home, widget) = mainScreen()
        // The expected height is 336 dp converted by the same DensityUtil the app uses, so the
        // check holds at any screen density.
        assertEquals(DensityUtil.dp2px(336f), home.mBinding.contentLayout.layoutParams.height)
        assertSame(widget.binding.floatContainer, widget.childBinding.root.parent)
        assertEquals(View.VISIBLE, widget.childBinding.lotteryView.visibility)
    }

    @Test
    fun aReadyCoinIsCollectedOnceAndTheLotteryBroadcasts() {
        // A time of 0 marks the first coin's waiting period as started long ago, so it counts as
        // ready to collect.
        FloatDataHolder.companion.instance.findOrCreateEntity(1, 0).time = 0L
        val (_, widget) = mainScreen()
        val gold = widget.childBinding.gold1View
        gold.performClick()
        // The second click must not collect again: the coin stays (1, 10, 10), the total stays 10
        // and the view is now counting down.
        gold.performClick()
        assertEquals(Coin(1, 10, 10), widget.getViewModel().coinData.value)
        assertEquals(10, CoinRepository().total)
        assertEquals("+10金币", ShadowToast.getTextOfLatestToast())
        assertTrue(gold.isCountingDown)

        val received = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.action
            }
        }, IntentFilter("wifi_action_lottery_wheel"))
        widget.childBinding.lotteryView.performClick()
        idle()
        assertEquals(listOf("wifi_action_lottery_wheel"), received)
        // Only one coin event is logged, so the second, ignored gold click adds nothing to the
        // Tracker tag.
        assertEquals(listOf("wifi_home_coin_click", "wifi_home_lottery_click"),
            ShadowLog.getLogsForTag("Tracker").map { it.msg })
    }

    @Test
    fun theLotteryHidesWhileTheConfigDisablesIt() {
        val (_, widget) = mainScreen()
        val config = ConfigRepository.getConfigData() as MutableLiveData<ConfigData>
        val shipped = config.value
        // Setting the value notifies every observer of the shared config; the finally block
        // restores the shipped value so later tests are not affected.
        config.value = ConfigData(LotteryDetail(false))
        try {
            assertEquals(View.GONE, widget.childBinding.lotteryView.visibility)
        } finally {
            config.value = shipped
        }
        // The config is shared with the other tests' homes, so its observers are counted.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        // The replacement goes on the back stack, so the home fragment survives but its view is
        // destroyed. A drop of exactly one observer shows the config was observed for the view's
        // lifetime.
        val observing = (observers.get(config) as SafeIterableMap<*, *>).size()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        idle()
        assertEquals(observing - 1, (observers.get(config) as SafeIterableMap<*, *>).size())
    }

    @Test
    fun theCleanHomesShowTheirHeaders() {
        for ((route, header) in listOf("/compat/fragment/wifi_clean_home" to HomeHeaderFragment::class.java,
                "/compat/fragment/wifi_clean_home_red_envelope" to FloatWidgetFragment::class.java)) {
            // commitNow applies each page at once, and idle() then lets the page add its child
            // header fragment.
            val page = ARouter.getInstance().build(route).navigation(activity) as HomeFragment
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
            idle()
            // The first route must host HomeHeaderFragment and the second FloatWidgetFragment,
            // both in content_layout and at the same 336 dp height.
            assertEquals(header, page.childFragmentManager.findFragmentById(R.id.content_layout)!!.javaClass)
            assertEquals(DensityUtil.dp2px(336f), page.requireView().findViewById<View>(R.id.content_layout).layoutParams.height)
        }
    }
}
