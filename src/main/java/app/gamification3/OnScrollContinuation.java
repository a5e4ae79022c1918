/*
 * Carries onScroll on a GamificationUseCase across suspension points, saving an input object, a
 * Mutex and an int position with the resume label. invokeSuspend calls owner.onScroll with itself
 * to continue.
 */
package app.gamification3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.GamificationUseCase", f = "GamificationUseCase.kt", l = {136, 71, 76}, m = "onScroll")
public final class OnScrollContinuation extends ContinuationImpl {
    public Object result;
    public Object input;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int labelBits;
    // An int kept across the pause alongside input and mutex.
    public int position;
    public final GamificationUseCase owner;

    public OnScrollContinuation(GamificationUseCase gamificationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gamificationUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit marks the re-entry as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.onScroll(0, null, this);
    }
}
