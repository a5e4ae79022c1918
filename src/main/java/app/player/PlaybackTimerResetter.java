/*
 * When visibility becomes true, stops the story's progress timer and, unless the pager story view
 * model reports paused, rewinds its elapsed time to zero; a false flag does nothing.
 */
package app.player;

import app.pager.StoryViewModel;
import app.progress.AdsProgress;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackTimerResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isVisible;
    /**
     * Two different classes named StoryViewModel are used: this field is the one in this package,
     * while userRepository is the pager's.
     */
    public final app.player.StoryViewModel viewModel;
    public final StoryViewModel userRepository;

    public PlaybackTimerResetter(app.player.StoryViewModel storyPlaybackViewModel, StoryViewModel storyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storyPlaybackViewModel;
        this.userRepository = storyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackTimerResetter playbackTimerResetter = new PlaybackTimerResetter(this.viewModel, this.userRepository, continuation);
        playbackTimerResetter.isVisible = ((Boolean) obj).booleanValue();
        return playbackTimerResetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackTimerResetter) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.isVisible) {
            app.player.StoryViewModel storyPlaybackViewModel = this.viewModel;
            AdsProgress adsProgress = storyPlaybackViewModel.getProgressTimer();
            // Both the plain running flag and the observable running state are set, keeping the
            // two in agreement.
            adsProgress.isRunning = false;
            adsProgress.runningState.setValue(Boolean.FALSE);
            // A paused story keeps its elapsed time, so for example a timer stopped at 3000 ms
            // while paused stays at 3000 ms rather than going back to 0.
            if (!((Boolean) this.userRepository.isPaused().getValue()).booleanValue()) {
                storyPlaybackViewModel.getProgressTimer().elapsedMs = 0L;
            }
        }
        return Unit.INSTANCE;
    }
}
