/*
 * Continuation for the static BriefingsNewsRepositoryImpl.mapToDomain. Each resume stores the
 * result and calls mapToDomain with the owning repository, null and itself.
 */
package briefings;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "BriefingsNewsRepositoryImpl.kt", l = {108}, m = "mapToDomain", c = "com.lanvora.content.features.briefings.content.model.repository.BriefingsNewsRepositoryImpl")
public final class MapToDomainContinuation extends ContinuationImpl {
    // Public Collection and Iterator slots; this class does not read or write them.
    public Collection L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final BriefingsNewsRepositoryImpl this$0;

    public MapToDomainContinuation(BriefingsNewsRepositoryImpl briefingsNewsRepositoryImpl, Continuation<? super MapToDomainContinuation> continuation) {
        // The cast widens the generic type so that ContinuationImpl accepts the caller's
        // continuation.
        super((Continuation<Object>) continuation);
        this.this$0 = briefingsNewsRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return BriefingsNewsRepositoryImpl.mapToDomain(this.this$0, null, this);
    }
}
