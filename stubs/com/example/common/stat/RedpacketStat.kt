// Stand-in for the red-packet page's statistics report: logs each event.
package com.example.common.stat

import android.util.Log

object RedpacketStat {
    private fun log(event: String) {
        Log.d("RedpacketStat", event)
    }

    @JvmStatic fun onPageOpen() = log("page_open")
    @JvmStatic fun onAdShow() = log("ad_show")
    @JvmStatic fun onAdClick() = log("ad_click")
    @JvmStatic fun onAdLoading() = log("ad_loading")
}
