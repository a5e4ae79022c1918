/*
 * Records an ad's kind as a string, taken from either an ad source or an APS ad type.
 */
package com.amazon.device.ads;

import com.amazon.aps.ads.model.ApsAdType;
import java.util.HashMap;

public class AdTypeInfo {
    public final String type;

    public AdTypeInfo(AdSourceType adSource) {
        // A null source yields the UNKNOWN name instead of failing.
        this.type = adSource != null ? adSource.toString() : AdSourceType.UNKNOWN.toString();
        new HashMap<>();
    }

    public AdTypeInfo(ApsAdType adType) {
        this.type = adType != null ? adType.toString() : ApsAdType.UNKNOWN.toString();
        new HashMap<>();
    }
}
