/*
 * Resume frame for the reloadData coroutine of GridScrollState. It keeps the spilled locals and
 * the label that records where execution paused. On resume, invokeSuspend stores the incoming
 * result and re-enters scrollAndNotify with this same frame.
 */
package storyteller.ui.grid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.torsano.ui.compose.components.lists.grid.StorytellerGridState", f = "StorytellerGridState.kt", l = {63, 64}, m = "reloadData")
public final class ReloadDataContinuation extends ContinuationImpl {
    public Object L$0;
    public GridScrollState L$1;
    public int label;

    // Receiver whose scrollAndNotify is called again when the coroutine resumes.
    public final GridScrollState this$0;

    public ReloadDataContinuation(GridScrollState gridScrollState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = gridScrollState;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resumed value, which may be a wrapped failure, is left in L$0 for the resumed method
        // to read.
        this.L$0 = obj;
        // Setting the sign bit lets scrollAndNotify recognise its own frame and resume at the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scrollAndNotify(this);
    }
}
