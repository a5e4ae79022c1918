/*
 * Suspension frame for countMatchingNames. The ReadCategorySingle in badge and the resume label
 * persist while the function is paused, and invokeSuspend re-enters countMatchingNames with this
 * object after storing the awaited outcome.
 */
package app.gamification3;

import app.content.model.ReadCategorySingle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.BadgeProgressValidationKt", f = "BadgeProgressValidation.kt", l = {32}, m = "progress")
public final class BadgeProgressContinuation4 extends ContinuationImpl {
    public ReadCategorySingle badge;

    // Outcome of the awaited call, either a value or a failure, read when countMatchingNames
    // continues.
    public Object result;

    public int labelBits;

    // Not meant to be called; always throws.
    public BadgeProgressContinuation4() {
        super(null);
        throw null;
    }

    public BadgeProgressContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return BadgeProgressValidationKt.countMatchingNames(null, null, this);
    }
}
