/*
 * Exposes NativeVideoPlaybackControlSingletons.lambda1 as one static playback control shared by
 * native video containers.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class PlaybackControlSingletons {
    @NotNull
    public static final ComposableLambda playbackControl = NativeVideoPlaybackControlSingletons.lambda1;
}
