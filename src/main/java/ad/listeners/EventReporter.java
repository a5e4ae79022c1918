/*
 * Sends ad analytics events through an AdEventTracker. The interface declares one click callback.
 * The nested static helpers let a caller leave out arguments by passing a bit mask: bit 1 drops
 * the creative and bit 2 drops the extras map. Every helper casts the reporter to AdEventTracker,
 * so it works only with that implementation. Each helper except the click one builds event params
 * and a placement id from the creative, turns a null screen name into an empty string, and sends a
 * fixed event name with a chosen strategy.
 */
package ad.listeners;

import ad.components.AdEventTracker;
import ads.config3.AdCreative;
import ads.config3.AdRequestInfo;
import app.analytics5.DynamicItemEventParams;

import java.util.LinkedHashMap;
import java.util.Map;

public interface EventReporter {

    void trackAdClick(AdRequestInfo adRequest, Map<String, String> extras, String screenName);

    public static final class ReportDefaults {
        /**
         * Mask example: i = 3 sends null for both the creative and the map, while i = 2 keeps the
         * creative. The screen name is passed on as given, null included, because this helper
         * skips the empty-string step.
         */
        public static void reportEvent(EventReporter eventReporter, AdCreative adCreative, LinkedHashMap linkedHashMap, String str, int i) {
            if ((i & 1) != 0) {
                adCreative = null;
            }
            if ((i & 2) != 0) {
                linkedHashMap = null;
            }
            ((AdEventTracker) eventReporter).trackAdClick(adCreative, linkedHashMap, str);
        }

        public static void reportImpression(EventReporter eventReporter, AdCreative adCreative, LinkedHashMap linkedHashMap, String str, int i) {
            // Applies the same mask rule as reportEvent, but keeps the result in a separate local.
            AdCreative adCreative2 = (i & 1) != 0 ? null : adCreative;
            if ((i & 2) != 0) {
                linkedHashMap = null;
            }
            AdEventTracker adEventTracker = (AdEventTracker) eventReporter;
            // Throws NullPointerException here if the reporter was null, before any event work
            // starts.
            adEventTracker.getClass();
            DynamicItemEventParams dynamicItemEventParamsBuildEvent = AdEventTracker.Companion.buildEvent(adCreative2);
            // The placement id comes from the same creative, which may be null after masking.
            String placement = adEventTracker.getPlacementResolver().resolveAdId(adCreative2);
            // A null screen name becomes "", so these helpers never pass null to sendEvent for it.
            if (str == null) {
                str = "";
            }
            // Impressions are the only event here sent with the combined strategy. The last
            // argument is always null.
            adEventTracker.sendEvent("c_ad_impression", dynamicItemEventParamsBuildEvent, placement, adEventTracker.getCombinedAnalyticsStrategy(), linkedHashMap, str, null);
        }

        /**
         * Uses the same masking, null handling and send step as reportImpression, but with the
         * load-finish event name and the Firebase strategy.
         */
        public static void reportLoadFinish(EventReporter eventReporter, AdCreative adCreative, LinkedHashMap linkedHashMap, String str, int i) {
            if ((i & 1) != 0) {
                adCreative = null;
            }
            if ((i & 2) != 0) {
                linkedHashMap = null;
            }
            AdEventTracker adEventTracker = (AdEventTracker) eventReporter;
            adEventTracker.getClass();
            DynamicItemEventParams dynamicItemEventParamsBuildEvent = AdEventTracker.Companion.buildEvent(adCreative);
            String placement = adEventTracker.getPlacementResolver().resolveAdId(adCreative);
            if (str == null) {
                str = "";
            }
            adEventTracker.sendEvent("c_ad_loadfinish", dynamicItemEventParamsBuildEvent, placement, adEventTracker.getFirebaseAnalyticsStrategy(), linkedHashMap, str, null);
        }

        /**
         * Identical to reportLoadFinish apart from the event name.
         */
        public static void reportOpportunityView(EventReporter eventReporter, AdCreative adCreative, LinkedHashMap linkedHashMap, String str, int i) {
            if ((i & 1) != 0) {
                adCreative = null;
            }
            if ((i & 2) != 0) {
                linkedHashMap = null;
            }
            AdEventTracker adEventTracker = (AdEventTracker) eventReporter;
            adEventTracker.getClass();
            DynamicItemEventParams dynamicItemEventParamsBuildEvent = AdEventTracker.Companion.buildEvent(adCreative);
            String placement = adEventTracker.getPlacementResolver().resolveAdId(adCreative);
            if (str == null) {
                str = "";
            }
            adEventTracker.sendEvent("c_ad_opportunity_view", dynamicItemEventParamsBuildEvent, placement, adEventTracker.getFirebaseAnalyticsStrategy(), linkedHashMap, str, null);
        }

        /**
         * Identical to reportLoadFinish apart from the event name.
         */
        public static void reportRequest(EventReporter eventReporter, AdCreative adCreative, LinkedHashMap linkedHashMap, String str, int i) {
            if ((i & 1) != 0) {
                adCreative = null;
            }
            if ((i & 2) != 0) {
                linkedHashMap = null;
            }
            AdEventTracker adEventTracker = (AdEventTracker) eventReporter;
            adEventTracker.getClass();
            DynamicItemEventParams dynamicItemEventParamsBuildEvent = AdEventTracker.Companion.buildEvent(adCreative);
            String placement = adEventTracker.getPlacementResolver().resolveAdId(adCreative);
            if (str == null) {
                str = "";
            }
            adEventTracker.sendEvent("c_ad_request", dynamicItemEventParamsBuildEvent, placement, adEventTracker.getFirebaseAnalyticsStrategy(), linkedHashMap, str, null);
        }

        /**
         * Identical to reportLoadFinish apart from the event name.
         */
        public static void reportView(EventReporter eventReporter, AdCreative adCreative, LinkedHashMap linkedHashMap, String str, int i) {
            if ((i & 1) != 0) {
                adCreative = null;
            }
            if ((i & 2) != 0) {
                linkedHashMap = null;
            }
            AdEventTracker adEventTracker = (AdEventTracker) eventReporter;
            adEventTracker.getClass();
            DynamicItemEventParams dynamicItemEventParamsBuildEvent = AdEventTracker.Companion.buildEvent(adCreative);
            String placement = adEventTracker.getPlacementResolver().resolveAdId(adCreative);
            if (str == null) {
                str = "";
            }
            adEventTracker.sendEvent("c_ad_view", dynamicItemEventParamsBuildEvent, placement, adEventTracker.getFirebaseAnalyticsStrategy(), linkedHashMap, str, null);
        }
    }
}
