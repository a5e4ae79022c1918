/*
 * A resume frame for the view model's onBriefingDisplay suspend method: it keeps the resumed
 * result and a label, and on resume calls onBriefingDisplay again with itself as the continuation.
 */
package app.briefings6;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pins the `onBriefingDisplay` call to its CPS continuation.
 */
@DebugMetadata(c = "com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel", f = "BriefingsViewModel.kt", l = 202, m = "onBriefingDisplay")
public final class OnBriefingDisplayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BriefingsViewModel viewModel;

    public OnBriefingDisplayContinuation(BriefingsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label lets onBriefingDisplay tell this frame being resumed apart
        // from a fresh call.
        label |= 0x80000000;
        return BriefingsViewModel.onBriefingDisplay(viewModel, this);
    }
}
