// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the configuration given to a mediation adapter's banner load (never made, as no ad is served).
package com.google.android.gms.ads.mediation;

public abstract class MediationBannerAdConfiguration {
}
