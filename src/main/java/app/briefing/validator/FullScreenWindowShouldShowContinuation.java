/*
 * Keeps the suspended state of the window-based shouldShow evaluation. It holds the configuration
 * model, four boolean answers, the last resumed value and the step label. Each time an awaited
 * call finishes, invokeSuspend saves its result and passes this object back to evaluate, which
 * picks up at the saved step.
 */
package app.briefing.validator;

import briefing.BriefingsConfigurationModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.briefings.launcher.validator.FullScreenBriefingWindowValidator", f = "FullScreenBriefingWindowValidator.kt", l = {20, 26, 28, 30, 32}, m = "shouldShow")
public final class FullScreenWindowShouldShowContinuation extends ContinuationImpl {
    public boolean isActive;
    public boolean isAllowed;
    public boolean isEnabled;
    public boolean isVisible;
    public Object input;
    public int label;
    // The configuration read before a suspension, kept so later steps can keep using it.
    public BriefingsConfigurationModel window;
    public final FullScreenWindowShouldShow validator;

    public FullScreenWindowShouldShowContinuation(final FullScreenWindowShouldShow FullScreenBriefingWindowValidator, final ContinuationImpl completion) {
        super(completion);
        this.validator = FullScreenBriefingWindowValidator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object input) {
        this.input = input;
        // The sign bit of label signals a re-entry with this existing object; the lower bits still
        // name the step to resume.
        this.label |= Integer.MIN_VALUE;
        return this.validator.evaluate(this);
    }
}
