/*
 * One-argument suspend lambda that opens the player for a story in single-playback mode. It
 * captures the host data source, activity, story id, result listener, opened reason, extras and
 * result receiver. When run, it passes them to StorytellerDataSource.openPlayer together with a
 * BottomSheetWebViewCallback built from the host's playback source.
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

public final class PlaybackLaunchSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Activity activity;
    public final StorytellerDataSource host;
    public final OpenedReason reason;
    public final HashMap extras;
    public final String storyId;
    public final ResultListener options;
    public final ResultReceiver receiver;

    public PlaybackLaunchSuspend(StorytellerDataSource host, Activity activity, String storyId, ResultListener options, OpenedReason reason, HashMap extras, ResultReceiver receiver, Continuation completion) {
        // Arity 1 because the only argument is the completion continuation passed to invoke.
        super(1, completion);
        this.host = host;
        this.activity = activity;
        this.storyId = storyId;
        this.options = options;
        this.reason = reason;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Copies every captured value into a new instance bound to the given continuation, so each
        // run has its own state.
        return new PlaybackLaunchSuspend(this.host, this.activity, this.storyId, this.options, this.reason, this.extras, this.receiver, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation. The body runs at once on a fresh copy, and its
        // return value is returned directly.
        return ((PlaybackLaunchSuspend) this.create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda is resumed with a failed result, before any player is opened.
        ResultKt.throwOnFailure(obj);
        StorytellerDataSource host = this.host;
        BottomSheetWebViewCallback bl = new BottomSheetWebViewCallback(host.playbackSource);
        // Same argument layout and trailing 776 as PlaybackLauncherWithMode. The only difference
        // is the third argument, which here is the bottom-sheet callback instead of
        // DefaultOpenedReason.DEFAULT.
        StorytellerDataSource.openPlayer(host, this.activity, bl, this.storyId, null, false, PlaybackMode.SINGLE, false, this.options, this.reason, this.extras, this.receiver, 776);
        return Unit.INSTANCE;
    }
}
