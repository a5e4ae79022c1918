/*
 * Suspension frame for achieveBadge on a GamificationUseCase. It keeps a ContentDescriptor in flow
 * alongside the resume label, and invokeSuspend records the awaited outcome before calling
 * owner.achieveBadge with this object.
 */
package app.gamification3;

import app.content.model.ContentDescriptor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.GamificationUseCase", f = "GamificationUseCase.kt", l = 38, m = "tryAchieveBadge")
public final class TryAchieveBadgeContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The ContentDescriptor is held here through the pause so it is still available after
     * resumption.
     */
    public ContentDescriptor flow;
    public int labelBits;
    public final GamificationUseCase owner;

    public TryAchieveBadgeContinuation(GamificationUseCase gamificationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gamificationUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.achieveBadge(null, this);
    }
}
