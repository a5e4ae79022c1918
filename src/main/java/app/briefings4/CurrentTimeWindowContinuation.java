/*
 * Carries the suspended state of a BriefingsConfigRepository call between suspension and
 * resumption. invokeSuspend saves the delivered result, sets the state word's sign bit so the next
 * entry is treated as a resumption, and re-enters loadModels with this object as the continuation.
 */
package app.briefings4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.briefings.BriefingsConfigurationRepositoryImpl", f = "BriefingsConfigurationRepositoryImpl.kt", l = {23}, m = "getCurrentTimeWindowWithConfiguration")
public final class CurrentTimeWindowContinuation extends ContinuationImpl {
    public Object continuationResult;
    public int continuationState;
    // Fixed at construction, so every resumption goes back to this same repository.
    public final BriefingsConfigRepository repository;

    public CurrentTimeWindowContinuation(BriefingsConfigRepository briefingsConfigRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefingsConfigRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.continuationResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.loadModels(this);
    }
}
