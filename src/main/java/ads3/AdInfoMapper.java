/*
 * Turns an ad paid-event value and the response metadata of the ad view registered for a request
 * into one flat string map. adInfoMap looks up the slot holder in AdSlotRegistry by the request
 * and reaches the ad view's ResponseInfo. It then joins mediationInfoMap's eight entries with
 * adValueMap's two. Every missing source value becomes an empty string, so all mediation keys are
 * present whenever response info exists.
 */
package ads3;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.ads.google.AdSlotRegistry;
import app.ads.google.GoogleNonNativeHolderData;

import ads.config3.AdRequestInfo;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AdInfoMapper {
    /**
     * Builds eight fixed keys in a fixed order. Any lookup that returns null, whether the adapter
     * info itself or one of its fields, is stored as "" and the key is kept.
     */
    public static final Map<String, String> mediationInfoMap(ResponseInfo responseInfo) {
        Pair[] pairArr = new Pair[8];
        String mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "";
        }
        pairArr[0] = new Pair("ad_network", mediationAdapterClassName);
        // The loaded adapter info is fetched again for each field, so a response with no loaded
        // adapter gives "" for all four source keys.
        AdapterResponseInfo loadedAdapterResponseInfo6 = responseInfo.getLoadedAdapterResponseInfo();
        String adSourceName = loadedAdapterResponseInfo6 != null ? loadedAdapterResponseInfo6.getAdSourceName() : null;
        if (adSourceName == null) {
            adSourceName = "";
        }
        pairArr[1] = new Pair("source_name", adSourceName);
        AdapterResponseInfo loadedAdapterResponseInfo7 = responseInfo.getLoadedAdapterResponseInfo();
        String adSourceId = loadedAdapterResponseInfo7 != null ? loadedAdapterResponseInfo7.getAdSourceId() : null;
        if (adSourceId == null) {
            adSourceId = "";
        }
        pairArr[2] = new Pair("source_id", adSourceId);
        AdapterResponseInfo loadedAdapterResponseInfo8 = responseInfo.getLoadedAdapterResponseInfo();
        String adSourceInstanceName = loadedAdapterResponseInfo8 != null ? loadedAdapterResponseInfo8.getAdSourceInstanceName() : null;
        if (adSourceInstanceName == null) {
            adSourceInstanceName = "";
        }
        pairArr[3] = new Pair("source_instance_name", adSourceInstanceName);
        AdapterResponseInfo loadedAdapterResponseInfo9 = responseInfo.getLoadedAdapterResponseInfo();
        String adSourceInstanceId = loadedAdapterResponseInfo9 != null ? loadedAdapterResponseInfo9.getAdSourceInstanceId() : null;
        if (adSourceInstanceId == null) {
            adSourceInstanceId = "";
        }
        pairArr[4] = new Pair("source_instance_id", adSourceInstanceId);
        // The mediation group and the two A/B test values come from the response extras bundle
        // under snake_case keys but are stored under camelCase keys.
        String string = responseInfo.getResponseExtras().getString("mediation_group_name");
        if (string == null) {
            string = "";
        }
        pairArr[5] = new Pair("mediationGroupName", string);
        String string2 = responseInfo.getResponseExtras().getString("mediation_ab_test_name");
        if (string2 == null) {
            string2 = "";
        }
        pairArr[6] = new Pair("mediationABTestName", string2);
        String string3 = responseInfo.getResponseExtras().getString("mediation_ab_test_variant");
        pairArr[7] = new Pair("mediationABTestVariant", string3 != null ? string3 : "");
        return MapsKt.mapOf(pairArr);
    }

    public static final Map<String, String> adValueMap(AdValue adValue) {
        Pair<String, String> currencyPair;
        currencyPair = new Pair<>("currency_code", adValue.getCurrencyCode());
        // valueMicros is a long in millionths of the currency unit and is written as its unscaled
        // decimal text. For example, 1250000 micros becomes "1250000", next to "currency_code".
        return MapsKt.mapOf(currencyPair, new Pair("value", String.valueOf(adValue.getValueMicros())));
    }

    @NotNull
    public static final LinkedHashMap adInfoMap(@NotNull AdRequestInfo adRequestInfo, @NotNull AdValue adValue) {
        // If there is no holder, no ad view or no response info, MapsKt.emptyMap() replaces the mediation
        // fields.
        GoogleNonNativeHolderData googleNonNativeHolderData = AdSlotRegistry.instance.get(adRequestInfo);
        BaseAdView baseAdView;
        ResponseInfo responseInfo;
        // The chain stops at the first null, so no holder and a holder without an ad view both
        // leave responseInfo null.
        if (googleNonNativeHolderData != null && (baseAdView = googleNonNativeHolderData.getAdView()) != null) {
            responseInfo = baseAdView.getResponseInfo();
        } else {
            responseInfo = null;
        }
        // The two maps share no keys, so plus drops nothing. The mediation entries come first and
        // the value entries follow in the resulting LinkedHashMap.
        return (LinkedHashMap) MapsKt.plus(responseInfo != null ? mediationInfoMap(responseInfo) : MapsKt.emptyMap(), adValueMap(adValue));
    }
}
