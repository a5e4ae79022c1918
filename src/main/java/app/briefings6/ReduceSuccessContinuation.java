/*
 * A resume frame for the view model's reduceSuccess suspend method; on resume it records the
 * result, sets the sign bit of label and calls reduceSuccess again with itself.
 */
package app.briefings6;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pins the `reduceSuccess` call to its CPS continuation.
 */
@DebugMetadata(c = "com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel", f = "BriefingsViewModel.kt", l = {266,
        271, 275, 280}, m = "reduceSuccess")
public final class ReduceSuccessContinuation extends ContinuationImpl {
    public Object savedValue;
    public List savedList;
    public int savedInt;
    public Object result;
    public int label;
    public final BriefingsViewModel viewModel;

    public ReduceSuccessContinuation(BriefingsViewModel viewModel, Continuation<? super ReduceSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        label |= 0x80000000;
        // The null, null and 0 arguments carry nothing; the resumed call's data lives in this
        // frame.
        return BriefingsViewModel.reduceSuccess(viewModel, null, null, 0, this);
    }
}
