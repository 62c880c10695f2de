/* Stand-in for the ad loader of the ad SDK (not served; ads are not shown here): shows through sdk.ads.manager.AdManager. */
package base.ad;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sdk.ads.core.model.AdState;
import sdk.ads.manager.AdManager;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    public final void show(String adId, ViewGroup container, LifecycleOwner owner, Map<String, String> params,
                           Function1<? super AdState, Unit> listener) {
        AdManager.Companion.getInstance().showAd(adId, container, owner, result -> listener.invoke(result.getState()));
    }

    public static void show$default(AdLoader loader, String adId, ViewGroup container, LifecycleOwner owner,
                                    Map<String, String> params, Function1<? super AdState, Unit> listener, int mask, Object marker) {
        loader.show(adId, container, owner, (mask & 8) != 0 ? null : params, listener);
    }
}
