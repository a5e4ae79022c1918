/*
 * Stores the paused state of countNonBlankNames, including a ReadCategoryDifferent in badge.
 * invokeSuspend runs when the awaited call completes, saves its outcome to result and calls
 * countNonBlankNames again, passing this frame.
 */
package app.gamification3;

import app.content.model.ReadCategoryDifferent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.BadgeProgressValidationKt", f = "BadgeProgressValidation.kt", l = {24}, m = "progress")
public final class BadgeProgressContinuation3 extends ContinuationImpl {
    public ReadCategoryDifferent badge;

    public Object result;

    // Holds the resume point; invokeSuspend sets the top bit to flag re-entry.
    public int labelBits;

    // Not meant to be called; always throws.
    public BadgeProgressContinuation3() {
        super(null);
        throw null;
    }

    public BadgeProgressContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return BadgeProgressValidationKt.countNonBlankNames(null, null, this);
    }
}
