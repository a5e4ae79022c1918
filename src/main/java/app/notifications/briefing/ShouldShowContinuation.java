/*
 * Keeps the suspended state of a show check: four boolean flags held between steps, the last
 * resume result, a step label and the validator being run. Resuming stores the result, sets the
 * sign bit of label while keeping its step bits, and calls validator.evaluate with itself,
 * returning that call's result.
 */
package app.notifications.briefing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.notifications.firebase.briefings.NotificationBriefingValidator", f = "NotificationBriefingValidator.kt", l = {14, 15, 16, 17, 18}, m = "shouldShow")
public final class ShouldShowContinuation extends ContinuationImpl {
    public boolean isAllowed;
    public boolean isEnabled;
    public boolean isQuiet;
    public boolean isShown;
    public Object result;
    public int label;
    public final NotificationBriefingValidator validator;

    public ShouldShowContinuation(NotificationBriefingValidator notificationBriefingValidator, ContinuationImpl continuation) {
        super(continuation);
        this.validator = notificationBriefingValidator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.validator.evaluate(this);
    }
}
