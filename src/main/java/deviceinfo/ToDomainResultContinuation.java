package deviceinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.utils.NetworkResultKt", f = "NetworkResult.kt", l = {16}, m = "toDomainResult")
public final class ToDomainResultContinuation<T, R> extends ContinuationImpl {
    public Object result;
    public int state;

    // Not meant to be called; always throws
    public ToDomainResultContinuation() {
        super(null);
        // Throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return NetworkResultKt.mapNetworkResult(null, null, this);
    }

    public ToDomainResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
