/*
 * Suspension frame for ReadFeedAdFallbackDataSource.findProviderById: it keeps the id and the
 * value it was resumed with so that lookup can continue after it suspends.
 */
package app.ads6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.read.ad.ModularFeedAdFallbackDataSource", f = "ModularFeedAdFallbackDataSource.kt", l = 37, m = "getAdProviderById")
public final class GetAdProviderByIdContinuation extends ContinuationImpl {

    public String id;
    public Object result;
    public int label;
    public final ReadFeedAdFallbackDataSource dataSource;


    public GetAdProviderByIdContinuation(final ReadFeedAdFallbackDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // Setting the sign bit marks a resume rather than a fresh call; label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the first argument, so on resume the needed state has to come from this
        // frame's fields.
        return dataSource.findProviderById(null, this);
    }
}
