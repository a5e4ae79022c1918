/*
 * Holds the suspended state of PelvaVelRepository.getPager: the saved key, the last resumed value
 * and a resume label. invokeSuspend stores the resumed value, sets the sign bit of label and calls
 * getPager again. It passes null for the key argument and this object as the continuation.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.ModularFeedRepositoryImpl", f = "ModularFeedRepositoryImpl.kt", l = 68, m = "getPager")
public final class PagerContinuation extends ContinuationImpl {
    public int label;
    public String key;
    public Object result;
    public final PelvaVelRepository repository;

    public PagerContinuation(PelvaVelRepository pelvaVelRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repository = pelvaVelRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object pager;
        this.result = obj;
        // The sign bit marks a resumption while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        pager = this.repository.getPager(null, this);
        return pager;
    }
}
