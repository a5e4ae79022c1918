// Stand-in for the Amazon Publisher Services SDK's ad network enum (com.amazon.aps.ads.model), which no
// reachable registry serves: only the network callers name.
package com.amazon.aps.ads.model;

public enum ApsAdNetwork {
    GOOGLE_AD_MANAGER
}
