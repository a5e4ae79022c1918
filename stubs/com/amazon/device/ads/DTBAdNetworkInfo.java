// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: the ad network
// (the app's is Google Ad Manager) that a bid request is made for.
package com.amazon.device.ads;

import com.amazon.aps.ads.model.ApsAdNetwork;

public final class DTBAdNetworkInfo {
    public final ApsAdNetwork network;

    public DTBAdNetworkInfo(ApsAdNetwork network) {
        this.network = network;
    }
}
