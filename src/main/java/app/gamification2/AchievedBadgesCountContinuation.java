/*
 * Suspended state of a GamificationRepository coroutine. When resumed, invokeSuspend stores the
 * result and re-enters owner.countItems with this object, so the count continues from the saved
 * label.
 */
package app.gamification2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: GamificationRepository.kt */
@DebugMetadata(c = "com.lanvora.lib.gamification.domain.repository.GamificationRepository", f = "GamificationRepository.kt", l = 92, m = "getAllAchievedBadgesCount$gamification_magentaRelease")
public final class AchievedBadgesCountContinuation extends ContinuationImpl {
    public final GamificationRepository owner;
    public Object result;
    public int state;

    public AchievedBadgesCountContinuation(GamificationRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method that this is a resume. That method
        // clears the bit and reuses this continuation instead of creating one.
        this.state |= Integer.MIN_VALUE;
        return this.owner.countItems(this);
    }
}
