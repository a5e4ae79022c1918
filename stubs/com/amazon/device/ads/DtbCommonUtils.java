// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: its string check.
package com.amazon.device.ads;

public final class DtbCommonUtils {
    private DtbCommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
