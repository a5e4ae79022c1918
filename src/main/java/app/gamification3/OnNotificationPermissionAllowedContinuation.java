/*
 * Frame that lets onNotificationPermissionGranted suspend and resume. It keeps the owning
 * GamificationUseCase, the resume label and the awaited outcome, and invokeSuspend calls
 * owner.onNotificationPermissionGranted with itself to continue.
 */
package app.gamification3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.GamificationUseCase", f = "GamificationUseCase.kt", l = {50, 54}, m = "onNotificationPermissionAllowed")
public final class OnNotificationPermissionAllowedContinuation extends ContinuationImpl {
    public Object result;

    public int labelBits;

    // The instance whose method is re-entered; it is fixed at construction so resumption runs on
    // the same object.
    public final GamificationUseCase owner;

    public OnNotificationPermissionAllowedContinuation(GamificationUseCase gamificationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gamificationUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.onNotificationPermissionGranted(this);
    }
}
