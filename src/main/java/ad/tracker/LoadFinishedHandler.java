/*
 * Callback run when an ad finishes loading, receiving a map of load-time values. It merges those
 * values with the captured extras and sends a c_ad_loadfinish event with the merged map. For a
 * known request it then sets the state to LOADED and passes a merged map to the loaded callback.
 */
package ad.tracker;

import ads.config3.AdRequestInfo;

import ad.components.AdEventTracker;

import ad.listeners.AdCallbacks;

import app.analytics5.DynamicItemEventParams;

import ads.core.AdState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadFinishedHandler implements Function1<Object, Unit> {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final Function1 callbacksProvider;

    public LoadFinishedHandler(AdTrackerFactory adTrackerFactory,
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
    public final Unit invoke(Object object) {
        // The cast is unchecked; a null map is accepted because mergeExtras treats it as empty.
        Map<String, ? extends Object> map = (Map<String, ? extends Object>) object;
        AdTrackerFactory adTrackerFactory = this.adTrackerFactory;
        AdEventTracker adEventTracker = adTrackerFactory.tracker;
        // Extras override any same-named load value. For example, load {x=1} with extras {x=2}
        // sends x=2.
        LinkedHashMap mergedExtras = ExtrasMerger.mergeExtras(extras, map);
        AdRequestInfo adRequestInfo = this.adRequestInfo;
        DynamicItemEventParams eventParams = AdEventTracker.Companion.buildEvent(adRequestInfo);
        String adUnitId = adEventTracker.getPlacementResolver().resolveAdId(adRequestInfo);
        String placementOrEmpty = placement == null ? "" : placement;
        adEventTracker.sendEvent("c_ad_loadfinish",
            eventParams,
            adUnitId,
            adEventTracker.getFirebaseAnalyticsStrategy(),
            mergedExtras,
            placementOrEmpty,
            null);
        if (adRequestInfo != null) {
            // The callback gets a second, separately built merge rather than mergedExtras, so
            // changes it makes to its map do not reach the map already sent.
            adTrackerFactory.updateAdState(adRequestInfo, AdState.LOADED);
            ((AdCallbacks) this.callbacksProvider.invoke(adRequestInfo)).getOnLoaded().invoke(ExtrasMerger.mergeExtras(extras, map));
        }
        return Unit.INSTANCE;
    }
}
