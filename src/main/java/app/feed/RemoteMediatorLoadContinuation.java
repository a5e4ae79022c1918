/*
 * Holds the suspended state of SessionConfigurator.load across its suspension points: the paging
 * state, page key, a further state object, the last resumed value and a resume label. On
 * resumption, invokeSuspend records the value, flags label and calls load again. It passes two
 * null arguments and this object as the continuation.
 */
package app.feed;

import androidx.paging.PagingState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.ModularFeedRemoteMediator", f = "ModularFeedRemoteMediator.kt", l = {51, 69, 71, 76}, m = "load")
public final class RemoteMediatorLoadContinuation extends ContinuationImpl {
    public int label;
    public PagingState pagingState;
    public Object pageKey;
    public Object result;
    public Object state;
    public final SessionConfigurator mediator;

    public RemoteMediatorLoadContinuation(SessionConfigurator sessionConfigurator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        mediator = sessionConfigurator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object invokeSuspend;
        this.result = obj;
        // The sign bit marks a resumption while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        invokeSuspend = this.mediator.load(null, null, this);
        return invokeSuspend;
    }
}
