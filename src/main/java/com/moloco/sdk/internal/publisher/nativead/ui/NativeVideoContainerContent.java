/*
 * Draws the video of a native ad when composed. It takes the video ad from the owner event and
 * builds a listener adapter from the native ad listener, a mute button and a play/pause control.
 * It hands these, with the modifier, an opaque black color and the controls object, to
 * VastVideoPlayer.VideoPlayer. Each trace event or replaceable group it opens is closed before the
 * next begins, so groups stay balanced across recompositions.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.moloco.sdk.internal.publisher.nativead.NativeAdListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VideoAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.AdItemRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastListenerAdapter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastPlaybackControlLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastVideoPlayer;

import app.notification6.HiltReceiverEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

public final class NativeVideoContainerContent implements Function2 {
    public final HiltReceiverEntryPoint $controls;
    public final NativeAdListener $listener;
    public final Modifier $modifier;
    public final NavigateEvent $owner;

    public NativeVideoContainerContent(NavigateEvent owner, NativeAdListener listener, Modifier modifier, HiltReceiverEntryPoint controls) {
        this.$owner = owner;
        this.$listener = listener;
        this.$modifier = modifier;
        this.$controls = controls;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Renders unless the low two bits of i are 2 and the composer allows skipping. This is the
        // same test as the wrapper lambdas in this package, with the branches swapped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1035844210, i, -1, "com.moloco.sdk.internal.publisher.nativead.ui.NativeAdVideoContainer.videoView.<anonymous>.<anonymous> (NativeAdVideoContainer.kt:57)");
            }
            // The owner event supplies the ad being played, and its videoAd is read again on every
            // composition.
            VideoAd videoAd = this.$owner.videoAd;
            // 0xFF000000 is opaque black in ARGB form, passed to the player as its color argument.
            long j = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
            NativeAdListener $this$videoView_u24lambda_u242_u24lambda_u241_u24lambda_u240 = this.$listener;
            // The one listener fills all three listener slots of the adapter, so every callback
            // the adapter routes goes to the same NativeAdListener.
            VastListenerAdapter adapter = new VastListenerAdapter($this$videoView_u24lambda_u242_u24lambda_u241_u24lambda_u240, $this$videoView_u24lambda_u242_u24lambda_u241_u24lambda_u240, $this$videoView_u24lambda_u242_u24lambda_u241_u24lambda_u240);
            // This replaceable group around the mute button must close at the endReplaceableGroup
            // below, whether or not tracing is on. Its key matches the trace key used inside it.
            composer.startReplaceableGroup(-1062465295);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1062465295, 0, -1, "com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoMuteButton (NativeVideoMuteButton.kt:11)");
            }
            // Builds the mute button aligned to the top start, with an opaque white color and two
            // drawables loaded by resource id through the composer.
            ComposableLambda muteButton = VastVideoPlayer.nativeVideoMuteButton(0L, 0L, 0L, androidx.compose.ui.Alignment.Companion.getTopStart(), null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
                    PainterResources_androidKt.painterResource(2131231491, composer, 0),
                    PainterResources_androidKt.painterResource(2131231492, composer, 0), composer, 1597440, 559);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            // The shared control comes from NativeVideoPlaybackControlSingletons.lambda1 through
            // PlaybackControlSingletons, so each container reads the same control object.
            ComposableLambda playbackControl = PlaybackControlSingletons.playbackControl;
            // Read for its side effect only; the value is not used.
            int stable = AdItemRenderer.stable;
            // A second replaceable group, closed right after the control lambda is built; its key
            // equals the trace key used within it.
            composer.startReplaceableGroup(718660168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(718660168, 6, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultPlaybackControl (PlaybackControl.kt:30)");
            }
            // Wraps the shared playback control into a composable lambda; the cast assumes the
            // singleton is an Function5.
            ComposableLambda playbackControlContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda( composer, 1901828083, true, new VastPlaybackControlLambda((Function5) playbackControl));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            // Passes the ad, modifier, color, mute button, adapter, playback control and controls,
            // and leaves the other optional parameters null.
            VastVideoPlayer.VideoPlayer(videoAd, this.$modifier, j, muteButton, null, null, null, adapter, null, null, playbackControlContent, this.$controls, composer, 102457728, 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The flags report nothing changed and skipping is allowed, so the previously composed
            // output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
