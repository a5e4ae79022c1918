/*
 * Continuation object for a suspending network initialization. It stores the resumed result and
 * holds a context field, and on resumption calls AdInitializer.initNetwork with itself as the
 * continuation.
 */
package app.nimbus;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.adsbynimbus.internal.CronetKt", f = "Cronet.kt", l = 22, m = "initNetwork")
public final class InitNetworkContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public Context context;

    public InitNetworkContinuation() {
        super(null);
        throw null;
    }

    /**
     * Links this object to the caller's continuation.
     */
    public InitNetworkContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of stateFlags is set before the call, and the first argument is passed as
        // null.
        this.stateFlags |= Integer.MIN_VALUE;
        return AdInitializer.initNetwork(null, this);
    }

}
