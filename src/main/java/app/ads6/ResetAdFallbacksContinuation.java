/*
 * Suspension frame for ReadFeedAdFallbackDataSource.resetFallbacks; it carries no arguments, only
 * the resumed value and the state label.
 */
package app.ads6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.read.ad.ModularFeedAdFallbackDataSource", f = "ModularFeedAdFallbackDataSource.kt", l = 30, m = "resetAdFallbacksModular")
public final class ResetAdFallbacksContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ReadFeedAdFallbackDataSource dataSource;


    public ResetAdFallbacksContinuation(final ReadFeedAdFallbackDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE flags the frame as resumed; label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        // Re-enters resetFallbacks with this frame as its continuation; the first argument is
        // null.
        return dataSource.resetFallbacks(null, this);
    }
}
