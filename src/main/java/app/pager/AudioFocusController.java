/*
 * Manages audio focus and player volume for story playback by combining the device ringer mode
 * with the stories mute flag from MuteStateCoordinator. The AudioManager and the shared media3
 * audio attributes are created lazily, but the constructor forces the AudioManager at once to take
 * a snapshot of ringer mode and stream volume. requestAudioFocus cancels any pending focusJob
 * before asking for focus. launchFocusJob starts a job on the controller's main-dispatcher
 * supervisor scope that hands the controller to SearchCoroutine.abandonAudioFocus.
 */
package app.pager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.mute.FeatureFlag;
import app.mute.MuteStateCoordinator;
import app.search.SearchCoroutine;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AudioFocusController {
    public final Context context;
    public final Lazy audioManager;
    public final AudioFocusRequest focusRequest;
    public final FocusListener focusListener;
    public final MuteStateCoordinator settings;

    /**
     * Stream volume read once, in the constructor.
     */
    public int streamVolume;
    /**
     * events has no replay and no buffer. emit waits for current subscribers, late subscribers
     * miss earlier values, and eventsFlow is the read-only view handed to collectors.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final kotlinx.coroutines.flow.SharedFlow eventsFlow;
    public final Lazy volumeLazy;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Job started by launchFocusJob. requestAudioFocus cancels it before requesting, so an abandon
     * still in progress does not run after the new request.
     */
    public kotlinx.coroutines.Job focusJob;
    public int ringerMode;
    /**
     * When true, this lifts the silent-and-muted rule in both applyPlayerVolume and
     * requestAudioFocus.
     */
    public boolean pendingResume;

    public AudioFocusController(Context context, MuteStateCoordinator coordinator) {
        this.context = context;
        this.settings = coordinator;
        this.audioManager = LazyKt.lazy(new AudioManagerProvider(this));
        // SupervisorJob keeps one failed child from cancelling the other jobs launched in this
        // scope.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        kotlinx.coroutines.flow.MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = events;
        this.eventsFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
        this.volumeLazy = LazyKt.lazy(DefaultCacheFactory.INSTANCE);
        // Reading the ringer mode here forces the lazy AudioManager, so construction needs a
        // usable Context.
        this.ringerMode = ((AudioManager) audioManager.getValue()).getRingerMode();
        streamVolume = ((AudioManager) audioManager.getValue()).getStreamVolume(3);
        this.focusListener = new FocusListener(this,
                new Handler(Looper.getMainLooper()));

        focusRequest = new AudioFocusRequest.Builder(2).setAudioAttributes(
                new AudioAttributes.Builder()
                        .setUsage(1)
                        .setContentType(3)
                        .build()
        ).build();
    }

    public static void applyPlayerVolume(AudioFocusController audioFocusController, ExoPlayer exoPlayerImpl) {
        if (exoPlayerImpl != null) {
            // Re-applies the shared audio attributes to the player before its volume is set
            androidx.media3.common.AudioAttributes attributes = (androidx.media3.common.AudioAttributes) audioFocusController.volumeLazy.getValue();
            // Attribute handling is skipped once the player is released; false leaves audio focus
            // to this controller rather than the player.
            exoPlayerImpl.setAudioAttributes(attributes, false);
        }
        boolean muted = audioFocusController.settings.isMuted(FeatureFlag.STORIES);
        if (exoPlayerImpl == null) {
            return;
        } else {
            // Volume is 0.0 when the stories flag is muted and 1.0 otherwise. For example, not
            // muted with the ringer silent and pendingResume false gives 1.0, because the silent
            // branch also requires the mute flag.
            exoPlayerImpl.setVolume(muted || !audioFocusController.pendingResume && audioFocusController.isSilentMode() && audioFocusController.settings.isMuted(FeatureFlag.STORIES) ? 0.0f : 1.0f);
        }
    }

    /**
     * Does nothing without a focusRequest. Otherwise it overwrites focusJob with a new job on
     * scope and does not cancel the previous job.
     */
    public final void launchFocusJob() {
        if (focusRequest == null) {
            return;
        }
        SearchCoroutine coroutine = new SearchCoroutine();
        focusJob = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> coroutine.abandonAudioFocus(this, cont));
    }

    /**
     * True for ringer modes 0 and 1. Each check asks the AudioManager again, so the result
     * reflects the current mode rather than the ringerMode field.
     */
    public final boolean isSilentMode() {
        return ((AudioManager) audioManager.getValue()).getRingerMode() == 0
                || ((AudioManager) audioManager.getValue()).getRingerMode() == 1;
    }

    public final void requestAudioFocus() {
        AudioFocusRequest request = focusRequest;
        if (request != null) {
            kotlinx.coroutines.Job job = focusJob;
            if (job != null) {
                // Cancelling comes first, so a queued abandon from launchFocusJob is stopped even
                // when the request below is skipped.
                job.cancel(null);
            }
            // Skips the request when silent mode and the stories mute flag both hold, unless
            // pendingResume is set.
            if (!pendingResume && isSilentMode() && settings.isMuted(FeatureFlag.STORIES)) {
                return;
            }
            ((AudioManager) audioManager.getValue()).requestAudioFocus(request);
        }
    }
}
