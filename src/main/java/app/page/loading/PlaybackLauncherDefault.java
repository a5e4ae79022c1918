/*
 * One-argument suspend lambda that opens the player in single-playback mode with no story id. It
 * wraps the captured Function1 in an ErrorEventListener and passes DefaultOpenedReason.DEFAULT,
 * the activity and the captured opened reason to StorytellerDataSource.openPlayer. Extras and the
 * result receiver are passed as null.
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

public final class PlaybackLauncherDefault extends SuspendLambda implements Function1<Object, Object> {
    public final Activity activity;
    public final OpenedReason reason;
    public final Function1 flow;
    public final StorytellerDataSource host;

    public PlaybackLauncherDefault(Function1 signal, StorytellerDataSource host, Activity activity, OpenedReason reason, Continuation continuation) {
        super(1, continuation);
        // The field named flow holds the callback Function1, not a flow. It is handed to
        // ErrorEventListener when the body runs.
        this.flow = signal;
        this.host = host;
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PlaybackLauncherDefault(this.flow, this.host, this.activity, this.reason, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PlaybackLauncherDefault) this.create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DefaultOpenedReason defaultOpenedReason = DefaultOpenedReason.DEFAULT;
        // A new listener is built on each run, wrapping the same captured function.
        ErrorEventListener listener = new ErrorEventListener(this.flow);
        StorytellerDataSource host = this.host;
        // Both story-id slots are null here, and the trailing 17164 differs from
        // PlaybackLauncherSuspend's 17252. Keep that value in step with whichever slots are
        // filled.
        StorytellerDataSource.openPlayer(host, this.activity, defaultOpenedReason, null, null, false, PlaybackMode.SINGLE, false, listener, this.reason, null, null, 17164);
        return Unit.INSTANCE;
    }
}
