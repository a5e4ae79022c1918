// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: the error that
// a bid request's ResponseListener gets when no bid comes back.
package com.amazon.device.ads;

public final class AdError2 {
    public final String message;

    public AdError2(String message) {
        this.message = message;
    }
}
