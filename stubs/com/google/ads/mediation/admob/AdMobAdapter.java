// Stand-in for the AdMob mediation adapter class of the Google Mobile Ads SDK (play-services-ads), which
// no reachable registry serves: callers use it only to key network extras on a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
