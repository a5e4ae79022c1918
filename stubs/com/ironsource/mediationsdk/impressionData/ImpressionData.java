// Stand-in for the ironSource (LevelPlay) mediation SDK's impression data, which no reachable registry
// serves (never made, as no ad is served).
package com.ironsource.mediationsdk.impressionData;

public abstract class ImpressionData {
}
