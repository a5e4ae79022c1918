package ad.tracker;

import ads.config3.AdRequestInfo;

import ad.components.AdEventTracker;

import ad.listeners.AdCallbacks;

import Iw.G_2;

import Yw.a_2;

import Yw.l_2;

import java.util.LinkedHashMap;

/**
 * Deferred click action: tracks the click, then fires the onClick callback.
 */
public final class DeferredAdAction implements a_2 {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final l_2 callbacksProvider;

    public DeferredAdAction(AdTrackerFactory adTrackerFactory,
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
    public final Object invoke() {
        AdEventTracker adEventTracker = this.adTrackerFactory.tracker;
        AdRequestInfo adRequestInfo = this.adRequestInfo;
        // The click is tracked even when adRequestInfo is null; only the callback needs it.
        adEventTracker.trackAdClick(adRequestInfo, extras, placement);
        // Without request info there is no callbacks object to look up.
        if (adRequestInfo != null) {
            ((AdCallbacks) this.callbacksProvider.invoke(adRequestInfo)).onClick.invoke();
        }
        return G_2.a;
    }
}
