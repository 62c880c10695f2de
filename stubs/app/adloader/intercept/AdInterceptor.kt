/*
 * Stand-in for the ad SDK's AdInterceptor: something the app may register (AdManager.setInterceptorProvider)
 * to take an ad slot over before the SDK loads it.
 */
package app.adloader.intercept

import android.app.Activity
import android.content.Context
import app.adcore.ItemContainer

interface AdInterceptor {
    /** True when it takes the slot [adName] over, so the SDK loads nothing there. */
    fun intercept(adName: String, activity: Activity, container: ItemContainer, context: Context, callback: Listener): Boolean

    /** What an interceptor reports to about the slot it took over. */
    open class Listener(val adName: String)
}
