/*
 * Starts or stops a background refresh coroutine on a StorytellerPlayerViewModel according to one
 * boolean. invoke routes through create, which stores the flag in Z$0 on a fresh instance bound to
 * the same owner. invokeSuspend then replaces the owner's pendingJob.
 */
package app.player;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackJobToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final StorytellerPlayerViewModel owner;

    public PlaybackJobToggle(StorytellerPlayerViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PlaybackJobToggle playbackJobToggle = new PlaybackJobToggle(this.owner, continuation);
        playbackJobToggle.Z$0 = ((Boolean) obj).booleanValue();
        return playbackJobToggle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackJobToggle) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        boolean z = this.Z$0;
        StorytellerPlayerViewModel playerViewModel = this.owner;
        kotlinx.coroutines.Job jobHandle = playerViewModel.pendingJob;
        // The earlier job is cancelled on both branches. Repeated true values therefore do not
        // stack refresh jobs from this path, and false simply stops the current one.
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        if (z) {
            // DatasourceRefreshCoroutine runs in viewModelScope, so it also ends when the view
            // model is cleared. Its Job is kept so the next toggle can cancel it.
            playerViewModel.pendingJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DatasourceRefreshCoroutine(playerViewModel, null));
        }
        return unit;
    }
}
