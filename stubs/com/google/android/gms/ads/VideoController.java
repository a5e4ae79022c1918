// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the controller of an ad's video. No ad video exists here, so it holds its settings and plays nothing.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class VideoController {
    /** Playback state when there is no video (the only state here). */
    public static final int PLAYBACK_STATE_UNKNOWN = 0;

    private VideoLifecycleCallbacks videoLifecycleCallbacks;
    private boolean muted;

    public void mute(boolean mute) {
        this.muted = mute;
    }

    public void play() {
    }

    public void pause() {
    }

    public int getPlaybackState() {
        return PLAYBACK_STATE_UNKNOWN;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public boolean isCustomControlsEnabled() {
        return false;
    }

    @Nullable
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(@Nullable VideoLifecycleCallbacks callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    /** The video events (never sent, as there is no video). */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
