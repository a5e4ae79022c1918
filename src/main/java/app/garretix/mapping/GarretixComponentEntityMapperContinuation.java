/*
 * Keeps the state of GarretixComponentEntityMapper.map across a suspension, with a String, a
 * Collection and an Iterator saved in L$0 to L$2. On resume, invokeSuspend records the value in
 * result before calling map again with this continuation.
 */
package app.garretix.mapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.garretix.mappers.GarretixComponentEntityMapper", f = "GarretixComponentEntityMapper.kt", l = 24, m = "map")
public final class GarretixComponentEntityMapperContinuation extends ContinuationImpl {
    public Object result;
    public final GarretixComponentEntityMapper this$0;
    public String L$0;
    public Collection L$1;
    public Iterator L$2;
    public int label;

    public GarretixComponentEntityMapperContinuation(GarretixComponentEntityMapper garretixComponentEntityMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = garretixComponentEntityMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The arguments here are null, so whatever map needs after resuming has to come from the
        // saved fields and not from its parameters.
        return this.this$0.map(null, null, this);
    }
}
