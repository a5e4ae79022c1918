/*
 * Maps a mediation name to two timeouts, returned as kotlin.time.Duration values packed in a long.
 * For "LevelPlay", "AdMob" and "MAX" the short timeout is 8 seconds and the medium one 26 seconds;
 * null or any other name gets 60 seconds from both. Matching is exact and case-sensitive, so
 * "admob" gets the 60-second default.
 */
package com.moloco.sdk.internal.mediators;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.Nullable;

public final class MediatorTimeouts {
    /**
     * The long is a Duration in its packed form, so callers must read it back as a Duration and
     * not as a count of seconds or milliseconds.
     */
    public static final long getShortTimeout(@Nullable String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            // Hash codes are compared first and equals confirms the match, so another string with
            // the same hash still falls through to the 60-second default.
            if (hashCode != 76100) {
                if (hashCode != 63085501) {
                    if (hashCode == 347625656 && str.equals("LevelPlay")) {
                        return DurationKt.toDuration(8, DurationUnit.SECONDS);
                    }
                } else if (str.equals("AdMob")) {
                    return DurationKt.toDuration(8, DurationUnit.SECONDS);
                }
            } else if (str.equals("MAX")) {
                return DurationKt.toDuration(8, DurationUnit.SECONDS);
            }
        }
        return DurationKt.toDuration(60, DurationUnit.SECONDS);
    }

    public static final long getMediumTimeout(@Nullable String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != 76100) {
                if (hashCode != 63085501) {
                    if (hashCode == 347625656 && str.equals("LevelPlay")) {
                        return DurationKt.toDuration(26, DurationUnit.SECONDS);
                    }
                } else if (str.equals("AdMob")) {
                    return DurationKt.toDuration(26, DurationUnit.SECONDS);
                }
            } else if (str.equals("MAX")) {
                return DurationKt.toDuration(26, DurationUnit.SECONDS);
            }
        }
        return DurationKt.toDuration(60, DurationUnit.SECONDS);
    }
}
