/*
 * Suspension frame for WakeupTopicsSubscriber.applyTopicsIfEnabled. Its fields save loop state
 * over an array of WakeupPriority topics. invokeSuspend records the result, flags the resume bit
 * and calls the method again with this frame.
 */
package app.notifications2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wakeup.WakeupPriority;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.notifications.SubscribeToWakeupTopicsUseCase", f = "SubscribeToWakeupTopicsUseCase.kt", l = 59, m = "unsubscribeFromTopics")
public final class UnsubscribeTopicsContinuation extends ContinuationImpl {
    /**
     * The loop position (count, index, topics, topic) survives each suspension, so iteration
     * continues instead of restarting.
     */
    public int count;
    public int index;
    public Object result;
    public WakeupPriority topic;
    public WakeupPriority[] topics;
    public int flags;
    public final WakeupTopicsSubscriber subscriber;

    public UnsubscribeTopicsContinuation(WakeupTopicsSubscriber wakeupTopicsSubscriber, ContinuationImpl continuation) {
        super(continuation);
        this.subscriber = wakeupTopicsSubscriber;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Here flags is the resume marker, and a set sign bit means the call is a resumption.
        this.flags |= Integer.MIN_VALUE;
        return this.subscriber.applyTopicsIfEnabled(null, this);
    }
}
