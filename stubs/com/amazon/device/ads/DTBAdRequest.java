// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: a bid request
// for the given sizes. There is no bid server: loadAd answers at once that there is no bid, and the app
// loads its Ad Manager ad without APS targeting. The static fields are the MRAID versions that the app's
// initializer sets.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;

public final class DTBAdRequest {
    /** The MRAID versions the SDK knows. */
    public static final String[] MRAID_VERSIONS = {"1.0", "2.0", "3.0"};
    /** The MRAID versions the app says it supports. */
    public static JSONArray customVersions = new JSONArray();
    /** The request parameter made from customVersions, and whether it is made. */
    public static String versionsParam;
    public static boolean versionsParamSet;

    public final DTBAdNetworkInfo networkInfo;
    public final List<DTBAdSize> sizes = new ArrayList<>();
    public boolean loading;

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void loadAd(ResponseListener callback) {
        callback.onFailure(new AdError2("no bid"));
    }
}
