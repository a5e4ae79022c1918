/*
 * Holds the saved state of a suspended getIABExpiryFormatted call on DefaultExpiryPolicy so the
 * coroutine can continue later. On resume, invokeSuspend stores the result and marks the label. It
 * then calls the same method again with this object, and the method picks up from the recorded
 * label.
 */
package app.expiry2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.lib.cmp.local.repository.IABExpiryRepositoryImpl",
        f = "IABExpiryRepositoryImpl.kt",
        l = {35, 36},
        m = "getIABExpiryFormatted"
)
public final class GetIABExpiryFormattedContinuation extends ContinuationImpl {
    // L$0 and L$1 hold values that must survive the two suspension points; the method reads them
    // back from here on resume.
    public String L$0;
    public final DefaultExpiryPolicy this$0;
    public DefaultExpiryPolicy L$1;
    public Object result;
    public int label;

    public GetIABExpiryFormattedContinuation(DefaultExpiryPolicy repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells the state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend method with this continuation, whose label selects where execution
        // continues; the return is either the final string or the suspension marker.
        return this.this$0.getIABExpiryFormatted((String) null, this);
    }
}
