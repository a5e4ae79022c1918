/*
 * A suspend lambda that takes a Boolean and, each time it runs, starts a SubtitleLoader coroutine
 * in the owning PlaybackViewModel's scope. It returns Unit right after the launch and does not
 * wait for the loader to finish. Each invocation goes through create, so a new instance handles
 * every emitted value.
 */
package app.player;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launches a SubtitleLoader in the view model's scope.
 */
public final class AutoPlayLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaybackViewModel owner;

    public AutoPlayLauncher(PlaybackViewModel owner, Continuation continuation) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean p = (Boolean) value;
        // The cast throws ClassCastException if the value is not a Boolean, before any instance is
        // created.
        return ((AutoPlayLauncher) create(p, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoPlayLauncher(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlaybackViewModel vm = owner;
        // launch with the default start schedules the loader at once. As a child of the view-model
        // scope, it is cancelled when the view model is cleared, not when this lambda returns.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubtitleLoader(vm, null));
        return Unit.INSTANCE;
    }
}
