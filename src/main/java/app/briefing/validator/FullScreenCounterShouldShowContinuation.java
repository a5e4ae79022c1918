/*
 * Keeps the suspended state of the counter-based shouldShow evaluation. It holds the counter
 * strategy, two boolean answers, the last resumed value and the step label. invokeSuspend records
 * what the awaited call produced and hands this object back to evaluate on the validator, which
 * continues from the recorded step.
 */
package app.briefing.validator;

import briefing.ScreenOffCounterStrategy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.launcher.validator.FullScreenBriefingCounterValidator", f = "FullScreenBriefingCounterValidator.kt", l = {30, 32, 33}, m = "shouldShow")
public final class FullScreenCounterShouldShowContinuation extends ContinuationImpl {
    // Kept so the same strategy object is still available after the evaluation resumes.
    public ScreenOffCounterStrategy counter;
    public Object input;
    public boolean isAllowed;
    public boolean isEnabled;
    public int label;
    public final FullScreenCounterShouldShow validator;

    public FullScreenCounterShouldShowContinuation(final FullScreenCounterShouldShow FullScreenBriefingCounterValidator, final ContinuationImpl completion) {
        super(completion);
        this.validator = FullScreenBriefingCounterValidator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object input) {
        this.input = input;
        // The sign bit marks a resumption under the coroutine convention; the remaining bits keep
        // the step, so clearing them would restart the evaluation.
        this.label |= Integer.MIN_VALUE;
        return this.validator.evaluate(this);
    }
}
