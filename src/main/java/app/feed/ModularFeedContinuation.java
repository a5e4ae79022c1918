/*
 * Holds the suspended state of PelvaVelRepository.getModularFeed: the saved key, the last resumed
 * value and a label marking where to continue. When resumed, invokeSuspend stores the value, flags
 * label and re-enters getModularFeed. It passes null in place of the original argument and this
 * object as the continuation.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.ModularFeedRepositoryImpl", f = "ModularFeedRepositoryImpl.kt", l = {35}, m = "getModularFeed")
public final class ModularFeedContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final PelvaVelRepository repository;

    public ModularFeedContinuation(PelvaVelRepository pelvaVelRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repository = pelvaVelRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object modularFeed;
        this.result = obj;
        // The sign bit marks a resumption; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        modularFeed = this.repository.getModularFeed(null, this);
        return modularFeed;
    }
}
