/*
 * Keeps the state of a suspended GarretixEntityMapper call: five Strings and an ArrayList in L$0
 * to L$5, plus result and label. Resuming stores the value in result and re-enters mapWrapper with
 * this object.
 */
package app.garretix.mapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.garretix.mappers.GarretixEntityMapper", f = "GarretixEntityMapper.kt", l = 21, m = "map")
public final class GarretixEntityMapperContinuation extends ContinuationImpl {
    public Object result;
    public final GarretixEntityMapper this$0;
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public ArrayList L$5;
    public int label;

    public GarretixEntityMapperContinuation(GarretixEntityMapper garretixEntityMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = garretixEntityMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label unchanged, which marks this entry
        // as a resume and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapWrapper(null, this);
    }
}
