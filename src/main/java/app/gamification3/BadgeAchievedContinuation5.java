/*
 * Frame for isWithinTimeWindow that survives its suspension. Besides the resume bookkeeping it
 * keeps two LocalTime values, and invokeSuspend records the awaited outcome before re-entering
 * isWithinTimeWindow with itself.
 */
package app.gamification3;

import java.time.LocalTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.BadgeAchievableValidationKt", f = "BadgeAchievableValidation.kt", l = {42}, m = "achieved")
public final class BadgeAchievedContinuation5 extends ContinuationImpl {
    public Object result;

    // startTime and endTime are held here because locals cannot live across a suspension; this
    // keeps them available after resumption.
    public LocalTime startTime;

    public LocalTime endTime;

    public int labelBits;

    // Not meant to be called; always throws.
    public BadgeAchievedContinuation5() {
        super(null);
        throw null;
    }

    public BadgeAchievedContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit flags a resume.
        this.labelBits |= Integer.MIN_VALUE;
        return BadgeAchievableValidationKt.isWithinTimeWindow(null, null, this);
    }
}
