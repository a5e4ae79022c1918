/*
 * Keeps countEventsInMonth resumable. A ReadInMonth and an int month are saved across the pause,
 * and invokeSuspend stores the awaited outcome and calls countEventsInMonth again with itself.
 */
package app.gamification3;

import app.content.model.ReadInMonth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.BadgeProgressValidationKt", f = "BadgeProgressValidation.kt", l = {86}, m = "progress")
public final class BadgeProgressContinuation5 extends ContinuationImpl {
    public ReadInMonth badge;

    // A plain int saved beside badge so it survives the suspension.
    public int month;

    public Object result;

    public int labelBits;

    // Not meant to be called; always throws.
    public BadgeProgressContinuation5() {
        super(null);
        throw null;
    }

    public BadgeProgressContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit is set on resume to flag a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return BadgeProgressValidationKt.countEventsInMonth(null, null, this);
    }
}
