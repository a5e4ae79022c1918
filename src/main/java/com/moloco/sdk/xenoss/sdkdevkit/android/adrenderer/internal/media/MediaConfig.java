/*
 * Immutable value holding media download settings: chunk size, whether streaming is on, and a
 * minimum playable duration in seconds used on timeout. equals, hashCode and toString are based on
 * its values, and each also accounts for a fixed cache cleanup limit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class MediaConfig {

    public final int chunkSize;

    public final boolean isStreamingEnabled;

    public final double minStreamingPlayableDurationOnTimeoutSecs;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, chunkSize 1 and
        // streaming true give (1*31 + 1231)*31 = 39122 before the double and the constant are
        // added.
        int partialHash = (Integer.hashCode(this.chunkSize) * 31 + Boolean.hashCode(this.isStreamingEnabled)) * 31;
        // 209715200 is the fixed mediaCacheDiskCleanUpLimit (200 MiB).
        return Integer.hashCode(209715200) + ((Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs) + partialHash) * 31);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) other;
        // The constant limit is skipped here, which stays consistent with hashCode because it is
        // the same for every instance. Double.compare treats NaN as equal to NaN and separates 0.0
        // from -0.0, which matches Double.hashCode.
        return this.chunkSize == mediaConfig.chunkSize && this.isStreamingEnabled == mediaConfig.isStreamingEnabled && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0;
    }

    @Override
    @NotNull
    public final String toString() {
        // The cleanup limit is printed as a fixed literal because no field stores it.
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=209715200)";
    }
}
