/*
 * Holds the suspended state of SessionConfigurator.fetchPage: the saved page key, the last resumed
 * value and a resume label. invokeSuspend stores the resumed value, sets the sign bit of label and
 * re-enters fetchPage. It passes null for the page argument and this object as the continuation.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.ModularFeedRemoteMediator", f = "ModularFeedRemoteMediator.kt", l = {107}, m = "fetch")
public final class RemoteMediatorFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String pageKey;
    public final SessionConfigurator mediator;

    public RemoteMediatorFetchContinuation(SessionConfigurator sessionConfigurator, ContinuationImpl continuationImpl) {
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
        invokeSuspend = this.mediator.fetchPage(null, this);
        return invokeSuspend;
    }
}
