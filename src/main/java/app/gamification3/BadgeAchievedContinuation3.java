/*
 * Carries isTargetReached across its suspension, since this frame outlives the pause. When the
 * awaited work finishes, invokeSuspend saves the outcome and calls isTargetReached again, passing
 * this object as the continuation.
 */
package app.gamification3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.BadgeAchievableValidationKt", f = "BadgeAchievableValidation.kt", l = {29}, m = "achieved")
public final class BadgeAchievedContinuation3 extends ContinuationImpl {
    public Object result;

    // Resume point for isTargetReached; invokeSuspend sets the sign bit on top of it so the
    // re-entry is seen as a continuation.
    public int labelBits;

    // Not meant to be called; always throws.
    public BadgeAchievedContinuation3() {
        super(null);
        throw null;
    }

    public BadgeAchievedContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return BadgeAchievableValidationKt.isTargetReached(null, null, this);
    }
}
