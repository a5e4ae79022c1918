/*
 * Continuation for a GamificationRepository coroutine. invokeSuspend records the value it was
 * resumed with and calls owner.shouldSync with this object, which then proceeds from the
 * suspension point stored in state.
 */
package app.gamification2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: GamificationRepository.kt */
@DebugMetadata(c = "com.lanvora.lib.gamification.domain.repository.GamificationRepository", f = "GamificationRepository.kt", l = 86, m = "storeAchievedBadge$gamification_magentaRelease")
public final class StoreBadgeContinuation extends ContinuationImpl {
    public final GamificationRepository owner;
    public Object result;
    public int state;

    public StoreBadgeContinuation(GamificationRepository gamificationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gamificationRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume. Under the Kotlin coroutine convention, the callee detects
        // it, strips it and continues with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.shouldSync(null, this);
    }
}
