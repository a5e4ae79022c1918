/*
 * Starts playback of the view model's current video without suspending. With a current video it
 * clears isPaused, hides the player view's controls, notifies the playback callback, builds an
 * ExoPlayer MediaItem from the video URL with an optional ad tag, hands it to the player and
 * finally re-enables the controls. Player, view and callback are each null-checked, so a missing
 * one skips only its own step.
 */
package app.analytics.video;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.common.collect.ImmutableList;
import android.net.Uri;
import ads.playback.AdPlaybackController;
import video.model.VideoScreenModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvora.content.features.videoplayer.viewmodel.VideoPlayerViewModel$loadVideo$1", f = "VideoPlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadVideo extends SuspendLambda implements Function2 {

    public final VideoPlayerViewModel viewModel;

    public LoadVideo(VideoPlayerViewModel videoPlayerViewModel, Continuation<? super LoadVideo> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadVideo(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LoadVideo) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        VideoScreenModel videoScreenModel = videoPlayerViewModel.currentVideo;
        // With no current video the lambda returns Unit without touching isPaused or the player.
        if (videoScreenModel != null) {
            videoPlayerViewModel.isPaused = false;
            String videoUrl = videoScreenModel.videoModel.url;
            AdPlaybackController adPlaybackController = videoPlayerViewModel.playerHolder;
            // The discarded getClass() call throws a NullPointerException at once if playerHolder
            // is null.
            adPlaybackController.getClass();
            StyledPlayerView styledPlayerView = adPlaybackController.playerView;
            if (styledPlayerView != null) {
                // Controls stay off from here until the media item has been handed to the player
                // and are switched back on only at the end of this block.
                styledPlayerView.setUseController(false);
            }
            AdPlaybackController.PlaybackCallback playbackCallback = adPlaybackController.callback;
            if (playbackCallback != null) {
                playbackCallback.onVideoStart();
            }
            // These builders and empty lists give the MediaItem its defaults: no clipping, empty
            // stream key and subtitle lists, and empty request metadata.
            MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
            MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder();
            List emptyList = Collections.emptyList();
            ImmutableList subtitles = ImmutableList.of();
            MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
            // Uri.parse does not validate the string, so a malformed url still yields a Uri here.
            Uri parse = Uri.parse(videoUrl);
            String adTagUri = videoScreenModel.videoModel.adTagUri;
            // Ads are configured only when the model has an ad tag; for example adTagUri null
            // gives adsBuilder null and no AdsConfiguration below.
            MediaItem.AdsConfiguration.Builder adsBuilder = adTagUri != null ? new MediaItem.AdsConfiguration.Builder(Uri.parse(adTagUri)) : null;
            com.google.android.exoplayer2.util.Assertions.checkState(drmBuilder.b == null || drmBuilder.a != null);
            // Uri.parse returns a Uri or throws, so this always builds a LocalConfiguration; DRM
            // is added only when drmBuilder.a is set and ads only when adsBuilder exists.
            MediaItem.LocalConfiguration localConfiguration = parse != null ? new MediaItem.LocalConfiguration(parse, null, drmBuilder.a != null ? new MediaItem.DrmConfiguration(drmBuilder) : null, adsBuilder != null ? new MediaItem.AdsConfiguration(adsBuilder) : null, emptyList, null, subtitles, null) : null;
            // Empty media id and a LiveConfiguration filled with ExoPlayer's unset markers:
            // Long.MIN_VALUE + 1 for the three times and -Float.MAX_VALUE for both speeds.
            MediaItem mediaItem = new MediaItem("", new MediaItem.ClippingProperties(clippingBuilder), localConfiguration, new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMetadata.EMPTY, requestMetadata);
            ExoPlayer player = adPlaybackController.player;
            // Without a player the item is built and dropped, yet the controls below are still
            // re-enabled.
            if (player != null) {
                ImmutableList mediaItems = ImmutableList.of(mediaItem);
                player.y0();
                player.q0(player.Y(mediaItems), true);
                player.s0(true);
                player.a();
            }
            // playerView is read again rather than reusing the earlier local, so the controller's
            // current view gets its controls back.
            StyledPlayerView controllerView = adPlaybackController.playerView;
            if (controllerView != null) {
                controllerView.setUseController(true);
            }
        }
        return Unit.INSTANCE;
    }
}
