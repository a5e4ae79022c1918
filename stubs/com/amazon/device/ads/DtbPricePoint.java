// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: one price point
// of a bid, the slot value the app sends to Ad Manager as "amznslots".
package com.amazon.device.ads;

public final class DtbPricePoint {
    public final String pricePoint;

    public DtbPricePoint(String pricePoint) {
        this.pricePoint = pricePoint;
    }
}
