/*
 * A resume frame for the view model's reduceError suspend method, keeping a syntax scope, the
 * resumed result and a label; on resume it calls reduceError again with itself.
 */
package app.briefings6;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pins the `reduceError` call to its CPS continuation.
 */
@DebugMetadata(c = "com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel", f = "BriefingsViewModel.kt", l = {293,
        301}, m = "reduceError")
public final class ReduceErrorContinuation extends ContinuationImpl {
    public org.orbitmvi.orbit.syntax.Syntax scope;
    public Object result;
    public int label;
    public final BriefingsViewModel viewModel;

    public ReduceErrorContinuation(BriefingsViewModel viewModel, Continuation<? super ReduceErrorContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit in label marks this as a resumed frame rather than a new call.
        label |= 0x80000000;
        // Both regular arguments go in as null, so the resumed call works only from this frame's
        // fields.
        return BriefingsViewModel.reduceError(viewModel, null, null, this);
    }
}
