/*
 * Callback run when an ad load fails, receiving the failure message as its single argument. It
 * sends a c_ad_loadfail event carrying that message. When the listener is also an AppEventSource,
 * it asks the listener to create a status flow for the feed item, and it logs when that item still
 * has entries to fall back to. Finally it marks a known request as ERROR and forwards the message
 * to its failure callback.
 */
package ad.tracker;

import ads.config3.AdRequestInfo;

import ad.components.AdEventTracker;

import ad.listeners.AdCallbacks;

import app.analytics5.DynamicItemEventParams;

import ads.core.AdState;

import app.events.AppEventListener;

import app.events.AppEventSource;

import app.feed.ads.FeedItem2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class LoadFailedHandler implements Function1<Object, Unit> {
    public final AdTrackerFactory adTrackerFactory;
    public final AdRequestInfo adRequestInfo;
    public final LinkedHashMap extras;
    public final String placement;
    public final AppEventListener appEventListener;
    public final FeedItem2 feedItem;
    public final Function1 callbacksProvider;

    public LoadFailedHandler(AdTrackerFactory adTrackerFactory,
                             AdRequestInfo adRequestInfo,
                             LinkedHashMap extras,
                             String placement,
                             AppEventListener appEventListener,
                             FeedItem2 feedItem,
                             Function1 callbacksProvider) {
        this.adTrackerFactory = adTrackerFactory;
        this.adRequestInfo = adRequestInfo;
        this.extras = extras;
        this.placement = placement;
        this.appEventListener = appEventListener;
        this.feedItem = feedItem;
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public final Unit invoke(Object object) {
        // The argument must be a String or null; any other type throws ClassCastException here.
        String string = (String)object;
        AdTrackerFactory adTrackerFactory = this.adTrackerFactory;
        AdEventTracker adEventTracker = adTrackerFactory.tracker;
        AdRequestInfo adRequestInfo = this.adRequestInfo;
        DynamicItemEventParams eventParams = AdEventTracker.Companion.buildEvent(adRequestInfo);
        String adUnitId = adEventTracker.getPlacementResolver().resolveAdId(adRequestInfo);
        String placementOrEmpty = placement == null ? "" : placement;
        adEventTracker.sendEvent("c_ad_loadfail",
            eventParams,
            adUnitId,
            adEventTracker.getFirebaseAnalyticsStrategy(),
            extras,
            placementOrEmpty,
            string);

        AppEventListener appEventListener = this.appEventListener;
        AppEventSource appEventSource = null;
        // Listeners that are not AppEventSource instances, null included, skip the fallback step
        // entirely.
        if (appEventListener instanceof AppEventSource) {
            appEventSource = (AppEventSource) appEventListener;
        }
        if (appEventSource != null) {
            FeedItem2 feedItem = this.feedItem;
            // The feed item is used unchecked, so it must be non-null whenever the listener is an
            // AppEventSource.
            appEventSource.createStatusFlow(feedItem);
            // The log line is written only when the item holds further entries; this block itself
            // loads nothing.
            if (!feedItem.getItems().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append("Loading next Ad fallback for failed ad: ");
                stringBuilder = stringBuilder.append(feedItem);
                timber.log.Timber.d(stringBuilder.toString());
            }
        }

        // ERROR is set before the failure callback runs, so the callback sees the updated state.
        if (adRequestInfo != null) {
            adTrackerFactory.updateAdState(adRequestInfo, AdState.ERROR);
            ((AdCallbacks) this.callbacksProvider.invoke(adRequestInfo)).getOnFailed().invoke(string);
        }
        return Unit.INSTANCE;
    }
}
