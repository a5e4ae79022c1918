// Stand-in for the ironSource (LevelPlay) mediation SDK's impression-data callback, which no reachable
// registry serves (never called, as no ad is served).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
