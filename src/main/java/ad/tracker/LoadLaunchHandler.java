package ad.tracker;

import ads.config3.AdRequestInfo;

import vx.d_2;

import Yw.l_2;

import java.util.LinkedHashMap;
import java.util.Map;

import Iw.G_2;

/**
 * Handles load launch by starting AdPaidEventCoroutine on the factory dispatcher; invoke returns
 * without waiting for it.
 */
public final class LoadLaunchHandler implements l_2 {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final l_2 callbacksProvider;

    public LoadLaunchHandler(AdTrackerFactory adTrackerFactory,
                             AdRequestInfo adRequestInfo,
                             LinkedHashMap extras,
                             String placement,
                             l_2 callbacksProvider) {
        this.adTrackerFactory = adTrackerFactory;
        this.adRequestInfo = adRequestInfo;
        this.extras = extras;
        this.placement = placement;
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public final Object invoke(Object object) {
        Map<String, ? extends Object> map = (Map<String, ? extends Object>) object;
        d_2 appScope = this.adTrackerFactory.dispatcher;
        AdTrackerFactory adTrackerFactory = this.adTrackerFactory;
        LinkedHashMap linkedHashMap = this.extras;
        // The coroutine gets the loader map and extras unmerged, with the same placement and
        // callbacks as the other handlers.
        qx.g_2.c(appScope,
            null,
            null,
                new AdTrackerFactory.AdPaidEventCoroutine(adTrackerFactory,
                        this.adRequestInfo,
                        map,
                        linkedHashMap,
                        this.placement,
                        this.callbacksProvider,
                        null),
            3);
        return G_2.a;
    }
}
