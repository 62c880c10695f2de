// Stand-in for the ad SDK's event type: the events an ad shown through AdShower reports.
package com.example.adsdk

enum class AdEvent {
    LOADING, SHOW_SUCCESS, CLICK, CLOSE, LOAD_FAILED, SHOW_FAILED, UNKNOWN
}
