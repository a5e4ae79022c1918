/*
 * Keeps the state of a suspended isUpdateSheetVisibilityLimitReached call on an InAppUpdater: a
 * saved long in J$0, the value delivered on resume, and the label. invokeSuspend stores that
 * value, sets the sign bit of label and calls the static
 * InAppUpdater.isUpdateSheetVisibilityLimitReached with the owner and itself.
 */
package app.ixrelix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.ixrelix.InAppUpdater", f = "InAppUpdater.kt", l = 258, m =
        "isUpdateSheetVisibilityLimitReached")
public final class InAppUpdaterContinuation
extends ContinuationImpl {

    public long J$0;
    public Object result;
    public int label;

    public final InAppUpdater this$0;

    public InAppUpdaterContinuation(InAppUpdater inAppUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = inAppUpdater;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InAppUpdater.isUpdateSheetVisibilityLimitReached(this.this$0, this);
    }
}
