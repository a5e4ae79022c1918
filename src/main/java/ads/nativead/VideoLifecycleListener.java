/*
 * Reacts to the ad video's end, pause and play events by launching coroutines in the controller's
 * scope. When customControls is false, each event drives the progress bar: end resets it, pause
 * pauses it, and play emits a resumed signal. When customControls is true, pause and play only
 * log, and a video end starts a ResumeAdContinuation job that replaces the controller's active
 * job.
 */
package ads.nativead;

import com.google.android.gms.ads.VideoController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.page.loading.StorySuspendAction;
import app.logging4.StorytellerLoggers;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public final boolean customControls;
    public final NativeAdController controller;
    public final VideoController videoController;

    public VideoLifecycleListener(final boolean customControls, final NativeAdController controller, final VideoController videoController) {
        this.customControls = customControls;
        this.controller = controller;
        this.videoController = videoController;
    }

    @Override
    public final void onVideoEnd() {
        StorytellerLoggers.INSTANCE.debug("Video ended, restarting video");

        // Without custom controls the end is handled only by StorySuspendAction(1, controller),
        // and no job is tracked or cancelled.
        if (!customControls) {
            StorytellerLoggers.INSTANCE.debug("Custom controls disabled, resetting progress bar");
            BuildersKt.launch(this.controller.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StorySuspendAction(1, this.controller).invoke(cont));
            return;
        }

        // The new job is launched before the previous one is cancelled. setActiveJob stores it
        // whether or not an earlier job existed, so a later end cancels this one.
        final var job = BuildersKt.launch(this.controller.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ResumeAdContinuation(this.videoController, this.controller).run(cont));

        // Cancel the previous job and keep the newly started one
        final var activeJob = controller.getActiveJob();

        if (activeJob != null) {
            activeJob.cancel(null);
        }
        controller.setActiveJob(job);
    }

    @Override
    public final void onVideoPause() {
        super.onVideoPause();
        StorytellerLoggers.INSTANCE.debug("Video paused");

        if (!customControls) {
            StorytellerLoggers.INSTANCE.debug("Custom controls disabled, pausing progress bar");
            BuildersKt.launch(this.controller.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> NativeAdPauserKt.pauseNativeAd(this.controller, cont));
        }
    }

    @Override
    public final void onVideoPlay() {
        super.onVideoPlay();

        final var adId = this.controller.getAdId();
        // With no ad id the video is paused at once, and no progress-bar resume is launched even
        // without custom controls.
        if (adId == null) {
            this.videoController.pause();
            return;
        }

        if (!customControls) {
            StorytellerLoggers.INSTANCE.debug("Custom controls disabled, resuming progress bar");
            BuildersKt.launch(this.controller.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new NativeAdResumedEmitter(controller).emit(cont));
        }
    }
}
