/*
 * Keeps the suspended state of a shouldShow evaluation on the validator. It holds four boolean
 * answers gathered before suspension points, the value the last wait produced and the step label.
 * When awaited work completes, invokeSuspend stores the result and re-enters evaluate with this
 * same object, so the evaluation continues from the step it reached instead of starting over.
 */
package app.briefing.validator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.launcher.validator.CommonFullScreenBriefingValidator", f = "CommonFullScreenBriefingValidator.kt", l = {19, 20, 21, 22, 23}, m = "shouldShow")
public final class CommonFullScreenShouldShowContinuation extends ContinuationImpl {
    // These booleans carry partial answers across suspensions, so earlier results are still known
    // when the final decision is made.
    public boolean isCounterAllowed;
    public boolean isEnabled;
    public boolean isPending;
    public boolean isWindowAllowed;
    public Object input;
    // The step reached in the evaluation; its low bits pick where to resume.
    public int label;
    public final CommonFullScreenShouldShow validator;

    public CommonFullScreenShouldShowContinuation(final CommonFullScreenShouldShow CommonFullScreenBriefingValidator, final ContinuationImpl completion) {
        super(completion);
        this.validator = CommonFullScreenBriefingValidator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object input) {
        this.input = input;
        // Sets the sign bit of label, the coroutine convention for marking a re-entry that should
        // reuse this object; the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.validator.evaluate(this);
    }
}
