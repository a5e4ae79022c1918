package watch.usecase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resumption state for the suspending invoke of GetWatchFeedUseCase.
 */
@Pw.e_2(c = "com.lanvora.lib.domain.usecase.watch.GetWatchFeedUseCase", f = "GetWatchFeedUseCase.kt", l = {15}, m = "invoke")
public final class GetWatchFeedContinuation extends Pw.c_2 {
    public int label;
    public Object result;
    public final GetWatchFeedUseCase this$0;

    public GetWatchFeedContinuation(GetWatchFeedUseCase getWatchFeedUseCase, Pw.c_2 continuation) {
        super(continuation);
        this.this$0 = getWatchFeedUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call so invoke continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
