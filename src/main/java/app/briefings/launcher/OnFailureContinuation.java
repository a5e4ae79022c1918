package app.briefings.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c  = "com.lanvora.content.features.briefings.launcher.ContentResolverFullScreenBriefingLauncher",
   f  = "ContentResolverFullScreenBriefingLauncher.kt",
   l  = {106, 107},
   m  = "onFailure$briefings_magentaRelease"
)
public final class OnFailureContinuation extends ContinuationImpl {

    public final BriefingsContentProviderLauncher launcher;
    public Object                                result;
    public int                                   resultLabel;
    public Throwable                             failure;

    public OnFailureContinuation(BriefingsContentProviderLauncher launcher, ContinuationImpl continuation) {
        super(continuation);
        this.launcher = launcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as being resumed, so the handler picks up the
        // stored result and does not start over.
        this.resultLabel |= Integer.MIN_VALUE;
        // The null argument tells the handler to read its inputs from this frame.
        return launcher.handleProviderError(null, this);
    }
}
