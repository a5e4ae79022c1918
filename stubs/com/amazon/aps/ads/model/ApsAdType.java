// Stand-in for the Amazon Publisher Services SDK's ad type (com.amazon.aps.ads.model), which no reachable
// registry serves: only the type callers name.
package com.amazon.aps.ads.model;

public enum ApsAdType {
    UNKNOWN
}
