/*
 * Error callback for the subtitle flow. Given a collector and a Throwable, it prints the stack
 * trace and logs the error through the player's LoggingService. It then completes with Unit
 * without emitting or rethrowing.
 */
package storyteller.player;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubtitleErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;

    public final StorytellerPlayerImpl player;

    public SubtitleErrorHandler(StorytellerPlayerImpl storytellerPlayerImpl, Continuation continuation) {
        super(3, continuation);
        this.player = storytellerPlayerImpl;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable th = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        // A new handler is created per call, so each Throwable lives in its own instance rather
        // than in this shared one.
        SubtitleErrorHandler handler = new SubtitleErrorHandler(this.player, completion);
        handler.error = th;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        th.printStackTrace();
        // The tag StorytellerPlayerImpl groups these messages with the player's other log lines.
        this.player.loggingService.logError("Error in subtitle flow", "StorytellerPlayerImpl", th);
        return Unit.INSTANCE;
    }
}
