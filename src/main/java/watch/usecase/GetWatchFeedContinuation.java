package watch.usecase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resumption state for the suspending invoke of GetWatchFeedUseCase.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.domain.usecase.watch.GetWatchFeedUseCase", f = "GetWatchFeedUseCase.kt", l = {15}, m = "invoke")
public final class GetWatchFeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final GetWatchFeedUseCase this$0;

    public GetWatchFeedContinuation(GetWatchFeedUseCase getWatchFeedUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = getWatchFeedUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call: the feed request has run, so its feed
        // (or failure) is handed on to the caller instead of starting over.
        this.label |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
