/*
 * Suspension state for GarretixViewModel.refreshGarretixContent. It stores the resumed result,
 * keeps a GarretixModel slot between suspensions, and re-enters that method with itself as the
 * continuation.
 */
package garretix.viewmodel;

import app.model3.GarretixModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.garretix.viewmodel.GarretixViewModel", f = "GarretixViewModel.kt", l = {160, 175}, m = "reduceSuccess")
public final class ReduceSuccessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public GarretixModel stateHolder;
    public final GarretixViewModel viewModel;

    public ReduceSuccessContinuation(GarretixViewModel viewModel, Continuation<? super ReduceSuccessContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // Same sign-bit mark as in the other continuations; the method's other arguments arrive as
        // null, null and 0, so they carry nothing on this path.
        this.label |= Integer.MIN_VALUE;
        return GarretixViewModel.refreshGarretixContent(this.viewModel, null, null, 0, this);
    }
}
