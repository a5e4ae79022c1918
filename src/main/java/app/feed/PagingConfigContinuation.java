/*
 * Holds the suspended state of SessionConfig.getPagingConfig: the saved source string, the last
 * resumed value and a resume label. On resumption, invokeSuspend records the value, flags label
 * and calls getPagingConfig again. It passes null for the argument and this object as the
 * continuation.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.ModularFeedPagingConfigRepository", f = "ModularFeedPagingConfigRepository.kt", l = 13, m = "getPagingConfig")
public final class PagingConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String source;
    public final SessionConfig repository;

    public PagingConfigContinuation(SessionConfig sessionConfig, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repository = sessionConfig;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object invokeSuspend;
        this.result = obj;
        // The sign bit marks a resumption while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        invokeSuspend = this.repository.getPagingConfig(null, this);
        return invokeSuspend;
    }
}
