/*
 * Holds the paused state of onArticleRead on a GamificationUseCase. A flow object, a content id,
 * an ArticleKind item and a Mutex persist across suspensions, and invokeSuspend re-enters
 * owner.onArticleRead with this frame.
 */
package app.gamification3;

import app.gamification2.ArticleKind;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.gamification.domain.usecase.GamificationUseCase", f = "GamificationUseCase.kt", l = {136, 91, 96}, m = "onRead")
public final class OnReadContinuation extends ContinuationImpl {
    public Object result;
    public Object flow;
    public String contentId;
    public ArticleKind item;
    // The Mutex reference is saved so the same lock object is available when execution continues
    // after a pause.
    public kotlinx.coroutines.sync.Mutex mutex;
    public int labelBits;
    public final GamificationUseCase owner;

    public OnReadContinuation(GamificationUseCase gamificationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gamificationUseCase;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.onArticleRead(null, null, null, this);
    }
}
