// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: a bid that a
// request's ResponseListener gets, with the values the app turns into Ad Manager custom targeting. The
// stand-in never bids, so nothing makes one.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdResponse {
    public String bidId;
    public boolean video;
    public Map<String, List<String>> customTargeting = new HashMap<>();
    /** The bid's price points for each requested size. */
    public HashMap<DTBAdSize, List<DtbPricePoint>> adsMap = new HashMap<>();
    public int skipAfter;
    public String videoType;
    private String host;

    public List<DTBAdSize> getDTBAds() {
        return new java.util.ArrayList<>(adsMap.keySet());
    }

    public String getHost() {
        return host;
    }
}
