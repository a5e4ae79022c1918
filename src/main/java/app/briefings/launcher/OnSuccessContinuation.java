package app.briefings.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c  = "com.lanvora.content.features.briefings.launcher.ContentResolverFullScreenBriefingLauncher",
   f  = "ContentResolverFullScreenBriefingLauncher.kt",
   l  = {100, 101},
   m  = "onSuccess"
)
public final class OnSuccessContinuation extends ContinuationImpl {

    public final BriefingsContentProviderLauncher launcher;
    public Object                                result;
    public int                                   resultLabel;

    public OnSuccessContinuation(BriefingsContentProviderLauncher launcher, ContinuationImpl continuation) {
        super(continuation);
        this.launcher = launcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the handler continues from resultLabel and
        // does not restart.
        this.resultLabel |= Integer.MIN_VALUE;
        return launcher.logLaunchSuccess(this);
    }
}
