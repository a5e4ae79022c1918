/*
 * Keeps the suspended frame of countEventsThisWeekend. A ReadInWeekend value and two LocalDateTime
 * values, start and end, are saved here so they survive the pause; invokeSuspend later records the
 * awaited outcome and calls countEventsThisWeekend again with this object.
 */
package app.gamification3;

import java.time.LocalDateTime;

import app.content.model.ReadInWeekend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.BadgeProgressValidationKt", f = "BadgeProgressValidation.kt", l = {111}, m = "progress")
public final class BadgeProgressContinuation1 extends ContinuationImpl {
    public ReadInWeekend badge;

    public Object result;

    // start and end are LocalDateTime values kept across the suspension point.
    public LocalDateTime start;

    public LocalDateTime end;

    public int labelBits;

    // Not meant to be called; always throws.
    public BadgeProgressContinuation1() {
        super(null);
        throw null;
    }

    public BadgeProgressContinuation1(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.labelBits |= Integer.MIN_VALUE;
        return BadgeProgressValidationKt.countEventsThisWeekend(null, null, this);
    }
}
