/*
 * Callback fired when an ad impression occurs. It sends a c_ad_impression event, and then, for a
 * known request, moves its state to IMPRESSION, notifies the impression callback and tracks its
 * pixel. It follows the same pattern as the other handlers in this package, which capture the same
 * factory, request, extras, placement and provider. They differ mainly in event name, analytics
 * strategy and follow-up actions.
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

public final class ImpressionHandler implements Function0<Unit> {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final Function1 callbacksProvider;

    public ImpressionHandler(AdTrackerFactory adTrackerFactory,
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
        // Event params and the ad unit id are both derived from the request info, which may be
        // null here.
        DynamicItemEventParams eventParams = AdEventTracker.Companion.buildEvent(adRequestInfo);
        String adUnitId = adEventTracker.getPlacementResolver().resolveAdId(adRequestInfo);
        String placementOrEmpty = placement == null ? "" : placement;
        // impressions go to their own channels, unlike the other ad events
        adEventTracker.sendEvent("c_ad_impression",
            eventParams,
            adUnitId,
            adEventTracker.getCombinedAnalyticsStrategy(),
            extras,
            placementOrEmpty,
            null);
        // The event above is sent even for a null request, while the state, callback and pixel
        // steps need one. The state is already IMPRESSION when the callback and the pixel step
        // run.
        if (adRequestInfo != null) {
            adTrackerFactory.updateAdState(adRequestInfo, AdState.IMPRESSION);
            ((AdCallbacks) this.callbacksProvider.invoke(adRequestInfo)).getOnAdImpression().invoke();
            adTrackerFactory.adStateStore.trackPixel(adRequestInfo);
        }
        return Unit.INSTANCE;
    }
}
