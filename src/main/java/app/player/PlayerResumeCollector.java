/*
 * A suspend lambda run with a Boolean; on false it changes nothing. On true it stops the owning
 * VideoPageViewModel's progress timer. If the screen state is not paused, it also resets that
 * timer to zero elapsed time with the page's duration, and seeks the player to the start when the
 * page is a visible video.
 */
package app.player;

import app.pager.StoryViewModel;
import app.progress.AdsProgress;
import com.torsano.domain.entities.pages.Page;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * When activated, stops the progress timer and, unless paused, rewinds a visible
 * video and resets the timer to the page duration.
 */
public final class PlayerResumeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The emitted Boolean, set in create before invokeSuspend checks it.
     */
    public boolean active;
    public final VideoPageViewModel owner;
    public final StoryViewModel screenState;

    public PlayerResumeCollector(VideoPageViewModel owner, StoryViewModel screenState, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean p = (Boolean) value;
        return ((PlayerResumeCollector) create(p, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlayerResumeCollector collector = new PlayerResumeCollector(owner, screenState, continuation);
        collector.active = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!active) {
            return Unit.INSTANCE;
        }
        VideoPageViewModel infra = owner;
        AdsProgress timer = infra.getProgressTimer$app();
        // Both the plain flag and the observable runningState are cleared, so readers of either
        // one see the timer as stopped.
        timer.isRunning = false;
        timer.runningState.setValue(Boolean.FALSE);
        // While paused, the timer stays stopped but keeps its elapsed time and duration.
        if (!(Boolean) screenState.isPaused().getValue()) {
            Page data = owner.getPage();
            // Seeking happens only for a visible video page, but the timer reset below applies to
            // every page once not paused.
            if (data.isVideo() && (Boolean) owner.isVisible().getValue()) {
                owner.getStorytellerPlayer().seekTo(0L);
            }
            AdsProgress timerDup = owner.getProgressTimer$app();
            timerDup.elapsedMs = 0L;
            // The duration is multiplied by 1000, so it is taken as seconds: a duration of 15
            // gives 15000 ms.
            timerDup.durationMs = data.getDuration() * 1000L;
        }
        return Unit.INSTANCE;
    }
}
