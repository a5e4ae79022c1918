/*
 * Paused state of rollChanceBadges while it loops. The iterator and current element are saved here
 * with the resume label, and invokeSuspend re-enters rollChanceBadges on owner with this object
 * after recording the awaited outcome.
 */
package app.gamification3;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.GamificationUseCase", f = "GamificationUseCase.kt", l = {103,
    112, 113, 114, 115, 116, 117, 118, 122}, m = "checkIfReadBadgeHasBeenAchieved")
public final class CheckReadBadgeContinuation extends ContinuationImpl {
    public Object result;

    // The loop's iterator is kept here so the loop position survives a suspension.
    public Iterator iterator;

    public Object badge;

    public int labelBits;

    public final GamificationUseCase owner;

    public CheckReadBadgeContinuation(GamificationUseCase gamificationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gamificationUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.rollChanceBadges(this);
    }
}
