// Stand-in for the AppLovin adapter class of Google's mediation adapter (com.google.ads.mediation:applovin),
// which no reachable registry serves: callers use it only to key network extras on a request.
package com.applovin.mediation;

public final class ApplovinAdapter {
}
