// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: how its ads
// render MRAID (the app's choice is CUSTOM, with the versions it sets).
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
