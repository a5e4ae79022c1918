/*
 * Zero-argument callback that sends a c_ad_view event through getFirebaseAnalyticsStrategy and,
 * for a known request, invokes its onDismiss callback. It changes no ad state, tracks no pixel and
 * uses the captured extras without merging.
 */
package ad.tracker;

import ads.config3.AdRequestInfo;

import ad.components.AdEventTracker;

import ad.listeners.AdCallbacks;

import app.analytics5.DynamicItemEventParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class ViewHandler implements Function0<Unit> {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final Function1 callbacksProvider;

    public ViewHandler(AdTrackerFactory adTrackerFactory,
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
        AdEventTracker adEventTracker = this.adTrackerFactory.tracker;
        AdRequestInfo adRequestInfo = this.adRequestInfo;
        // Both values come from the same possibly-null request info, as in the other handlers.
        DynamicItemEventParams eventParams = AdEventTracker.Companion.buildEvent(adRequestInfo);
        String adUnitId = adEventTracker.getPlacementResolver().resolveAdId(adRequestInfo);
        String placementOrEmpty = placement == null ? "" : placement;
        // The last argument is null here, where the load-failure handler passes its failure
        // message.
        adEventTracker.sendEvent("c_ad_view",
            eventParams,
            adUnitId,
            adEventTracker.getFirebaseAnalyticsStrategy(),
            extras,
            placementOrEmpty,
            null);
        // A null request still produces the event; only the dismiss callback is skipped.
        if (adRequestInfo != null) {
            ((AdCallbacks)this.callbacksProvider.invoke(adRequestInfo)).getOnDismiss().invoke();
        }
        return Unit.INSTANCE;
    }
}
