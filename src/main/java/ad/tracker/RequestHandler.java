/*
 * Zero-argument callback run when an ad is requested. It sends a c_ad_request event, and then, for
 * a known request, sets the state to LOADING and invokes that request's onClose callback. The
 * event goes out first and unconditionally, so it is recorded even when no request info was
 * captured.
 */
package ad.tracker;

import ads.config3.AdRequestInfo;

import ad.components.AdEventTracker;

import ad.listeners.AdCallbacks;

import app.analytics5.DynamicItemEventParams;

import ads.core.AdState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class RequestHandler implements Function0<Unit> {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final Function1 callbacksProvider;

    public RequestHandler(AdTrackerFactory adTrackerFactory,
                          AdRequestInfo adRequestInfo,
                          LinkedHashMap extras,
                          String placement,
                          Function1 callbacksProvider) {
        this.adTrackerFactory = adTrackerFactory;
        this.adRequestInfo = adRequestInfo;
        this.extras = extras;
        this.placement = placement;
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public final Unit invoke() {
        AdTrackerFactory adTrackerFactory = this.adTrackerFactory;
        AdEventTracker adEventTracker = adTrackerFactory.tracker;
        AdRequestInfo adRequestInfo = this.adRequestInfo;
        DynamicItemEventParams eventParams = AdEventTracker.Companion.buildEvent(adRequestInfo);
        String adUnitId = adEventTracker.getPlacementResolver().resolveAdId(adRequestInfo);
        // A missing placement becomes an empty string, so sendEvent always gets a non-null
        // placement.
        String placementOrEmpty = placement == null ? "" : placement;
        adEventTracker.sendEvent("c_ad_request",
            eventParams,
            adUnitId,
            adEventTracker.getFirebaseAnalyticsStrategy(),
            extras,
            placementOrEmpty,
            null);
        if (adRequestInfo != null) {
            // LOADING is stored before the callbacks are looked up, so a callback that reads the
            // state sees the new value.
            adTrackerFactory.updateAdState(adRequestInfo, AdState.LOADING);
            // The provider's result is cast to AdCallbacks; any other return type throws
            // ClassCastException.
            AdCallbacks adCallbacks = (AdCallbacks)this.callbacksProvider.invoke(adRequestInfo);
            adCallbacks.getOnClose().invoke();
        }
        return Unit.INSTANCE;
    }
}
