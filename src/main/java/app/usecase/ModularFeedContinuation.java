/*
 * Holds the state of the modular feed load across its one suspension point. When resumed, it
 * stores the outcome, flags the resume and calls fetchModularFeed again with itself, so that call
 * continues instead of starting over.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinesimpl.SuspendContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.read.GetModularFeedUseCase", f = "GetModularFeedUseCase.kt", l = {14}, m = "invoke")
public final class ModularFeedContinuation extends SuspendContinuation {
    public final LoadModularFeedUseCase useCase;
    public Object result;
    public int label;

    public ModularFeedContinuation(LoadModularFeedUseCase loadModularFeedUseCase, SuspendContinuation continuation) {
        super(continuation);
        this.useCase = loadModularFeedUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed rather than newly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchModularFeed(null, this);
    }
}
