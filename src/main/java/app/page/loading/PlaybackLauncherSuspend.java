/*
 * One-argument suspend lambda that opens the player in single-playback mode for a given story id.
 * It wraps the captured Function1 in an ErrorEventListener and calls
 * StorytellerDataSource.openPlayer with DefaultOpenedReason.DEFAULT, the activity and the captured
 * opened reason.
 */
package app.page.loading;

import android.app.Activity;

import com.torsano.domain.entities.OpenedReason;
import com.torsano.domain.entities.PlaybackMode;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import resources.ErrorEventListener;

public final class PlaybackLauncherSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Activity activity;
    public final OpenedReason reason;
    public final String storyId;
    public final Function1 flow;
    public final StorytellerDataSource host;

    public PlaybackLauncherSuspend(Function1 function1, StorytellerDataSource host, Activity activity, String str, OpenedReason reason, Continuation continuation) {
        super(1, continuation);
        // The field named flow holds the callback function that the ErrorEventListener wraps.
        this.flow = function1;
        this.host = host;
        this.activity = activity;
        // The story id goes into openPlayer's fifth argument, not the fourth slot that
        // PlaybackLauncherWithMode fills.
        this.storyId = str;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PlaybackLauncherSuspend(this.flow, this.host, this.activity, this.storyId, this.reason, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PlaybackLauncherSuspend) this.create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if resumed with a failure result, so openPlayer is skipped.
        ResultKt.throwOnFailure(obj);
        DefaultOpenedReason reason = DefaultOpenedReason.DEFAULT;
        ErrorEventListener errorEventListener = new ErrorEventListener(this.flow);
        // Differs from PlaybackLauncherDefault only by the story id in the fifth slot and the
        // trailing 17252 instead of 17164.
        StorytellerDataSource.openPlayer(this.host, this.activity, reason, null, this.storyId, false, PlaybackMode.SINGLE, false, errorEventListener, this.reason, null, null, 17252);
        return Unit.INSTANCE;
    }
}
