/*
 * Continuation for AdConfigRepository.fetchRemoteConfig. It holds only the resume result and the
 * label, since that method keeps no other values across its suspension. When resumed, it records
 * the result, flags the label and calls the method again with itself.
 */
package app.watch.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.watch.WatchFeedRepositoryImpl", f = "WatchFeedRepositoryImpl.kt", l = 47, m = "getPagingConfig")
public final class PagingConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdConfigRepository repository;

    public PagingConfigContinuation(AdConfigRepository watchFeedRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = watchFeedRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit set here marks a resume, so fetchRemoteConfig continues rather than starting
        // another fetch.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchRemoteConfig(this);
    }
}
