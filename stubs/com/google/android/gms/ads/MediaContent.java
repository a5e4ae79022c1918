// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the media of a native ad (never present, as no ad is served).
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public interface MediaContent {
    boolean hasVideoContent();

    @Nullable
    VideoController getVideoController();

    float getAspectRatio();

    float getDuration();
}
