/*
 * One-argument suspend lambda that opens the player in single-playback mode for a story id, with
 * DefaultOpenedReason.DEFAULT as the opened-reason object. Along with the activity it forwards the
 * captured listener, opened reason, extras and result receiver. Its openPlayer call has the same
 * layout as PlaybackLaunchSuspend's but uses the default reason where that class passes a
 * bottom-sheet callback.
 */
package app.page.loading;

import android.app.Activity;
import android.os.ResultReceiver;

import com.torsano.domain.entities.OpenedReason;
import com.torsano.domain.entities.PlaybackMode;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import resources.ResultListener;

public final class PlaybackLauncherWithMode extends SuspendLambda implements Function1<Object, Object> {
    public final Activity activity;
    public final StorytellerDataSource host;
    public final OpenedReason reason;
    public final HashMap extras;
    public final String storyId;
    public final ResultListener options;
    public final ResultReceiver receiver;

    public PlaybackLauncherWithMode(StorytellerDataSource host, Activity activity, String str, ResultListener options, OpenedReason reason, HashMap extras, ResultReceiver receiver, Continuation completion) {
        super(1, completion);
        this.host = host;
        this.activity = activity;
        // The story id fills openPlayer's fourth argument. The fifth argument is always null here.
        this.storyId = str;
        this.options = options;
        this.reason = reason;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each invocation gets a new instance holding the same captured references, bound to the
        // supplied continuation.
        return new PlaybackLauncherWithMode(this.host, this.activity, this.storyId, this.options, this.reason, this.extras, this.receiver, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The object passed in must be a Continuation. The body runs immediately with Unit as its
        // input.
        return ((PlaybackLauncherWithMode) this.create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the player is never opened on failure.
        ResultKt.throwOnFailure(obj);
        // The trailing 776 matches PlaybackLaunchSuspend's call with the same set of filled slots.
        StorytellerDataSource.openPlayer(this.host, this.activity, DefaultOpenedReason.DEFAULT, this.storyId, null, false, PlaybackMode.SINGLE, false, this.options, this.reason, this.extras, this.receiver, 776);
        return Unit.INSTANCE;
    }
}
