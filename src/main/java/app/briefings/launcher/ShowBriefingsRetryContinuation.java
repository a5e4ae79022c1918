package app.briefings.launcher;

import briefing.ContentResolverRetryPolicy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c  = "com.lanvora.content.features.briefings.launcher.ContentResolverFullScreenBriefingLauncher",
   f  = "ContentResolverFullScreenBriefingLauncher.kt",
   l  = {43, 48, 53, 55, 59},
   m  = "showBriefingsWithRetry"
)
public final class ShowBriefingsRetryContinuation extends ContinuationImpl {

    public final  BriefingsContentProviderLauncher launcher;
    public Object                                result;
    public int                                   resultLabel;
    public int                                   step;
    public int                                   attempt;
    public int                                   delayIndex;
    public ContentResolverRetryPolicy            state;
    public ArticleFeedSection                    briefing;

    public ShowBriefingsRetryContinuation(BriefingsContentProviderLauncher launcher, ContinuationImpl continuation) {
        super(continuation);
        this.launcher = launcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so loadBriefings continues at the saved step
        // with the same attempt count and not from the first attempt.
        this.resultLabel |= Integer.MIN_VALUE;
        return launcher.loadBriefings(this);
    }
}
