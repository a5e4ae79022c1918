package app.briefings.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c  = "com.lanvora.content.features.briefings.launcher.FullScreenBriefingHandlerImpl",
   f  = "FullScreenBriefingHandlerImpl.kt",
   l  = {36},
   m  = "attemptFullScreenBriefingLaunch"
)
public final class AttemptLaunchContinuation extends ContinuationImpl {

    public final FullScreenBriefingHandler handler;
    public Object                         result;
    public int                            resultLabel;

    public AttemptLaunchContinuation(FullScreenBriefingHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit tells launchBriefing to continue with the stored result and not
        // start a new attempt.
        this.resultLabel |= Integer.MIN_VALUE;
        return FullScreenBriefingHandler.launchBriefing(handler, this);
    }
}
