/*
 * Suspension frame for ReadFeedAdFallbackDataSource.moveToNextFallback, keeping the id and a Mutex
 * reference across its suspensions so the step can pick up with both after resuming.
 */
package app.ads6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.read.ad.ModularFeedAdFallbackDataSource", f = "ModularFeedAdFallbackDataSource.kt", l = {54,
        17}, m = "moveToNextFallbackOnFailed")
public final class MoveToNextFallbackContinuation extends ContinuationImpl {

    public String id;
    // Kept here so the same Mutex instance is still reachable once the coroutine resumes.
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;
    public final ReadFeedAdFallbackDataSource dataSource;


    public MoveToNextFallbackContinuation(final ReadFeedAdFallbackDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // Sign bit marks the resume; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // Re-enters moveToNextFallback with null as its first argument and this frame as the
        // continuation.
        return dataSource.moveToNextFallback(null, this);
    }
}
