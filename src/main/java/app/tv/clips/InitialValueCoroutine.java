/*
 * Coroutine that fills a Compose MutableState with the current clip from ClipTvState one time. A
 * value already in the state is left untouched. Both create and invoke build a new instance that
 * shares the same state and repository.
 */
package app.tv.clips;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitialValueCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final ClipTvState repository;

    public InitialValueCoroutine(ClipTvState clipTvState, androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.repository = clipTvState;
        this.state = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialValueCoroutine(this.repository, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke constructs the new instance directly instead of calling create, with the same
        // result: it runs at once with Unit.
        return new InitialValueCoroutine(this.repository, this.state, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state is written only when it is null and a clip exists. For example, a state
        // already holding clip A stays A, while a null state with current clip B becomes B.
        if (this.state.getValue() == null && this.repository.currentClip() != null) {
            this.state.setValue(this.repository.currentClip());
        }
        return Unit.INSTANCE;
    }
}
