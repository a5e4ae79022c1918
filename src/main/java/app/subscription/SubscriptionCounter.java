/*
 * Counts active subscribers with a lock-free integer and sends each change as a SubscriptionState
 * into the events channel. The constructor turns that channel into a flow mapped by
 * SubscriptionCountMapper and ties it to the given scope, and subscribe and unsubscribe then feed
 * it.
 */
package app.subscription;

import mappers.SubscriptionCountMapper;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import channels.DiscoveryState;
import channels.ArticleFeedSection;

import kotlinx.coroutines.flow.FlowKt;
import flows.ClipClickHandler;

import kotlinx.coroutines.CoroutineScope;

import transforms.FlowTransform;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubscriptionCounter implements SubscriptionController {
    // Looks up the counter field "c" by name.
    public static final AtomicIntegerFieldUpdater<SubscriptionCounter> counterUpdater = AtomicIntegerFieldUpdater.newUpdater(SubscriptionCounter.class, "c");

    @NotNull
    public final DiscoveryState events;
    public final long stopTimeout;

    /**
     * Must stay a volatile int, because AtomicIntegerFieldUpdater only accepts such fields; after
     * construction every change goes through counterUpdater.
     */
    @NotNull
    public volatile int c;

    public SubscriptionCounter(@NotNull CoroutineScope scope, long stopTimeout) {
        this.stopTimeout = stopTimeout;
        DiscoveryState channel = ArticleFeedSection.create(-2, 6, null);
        this.events = channel;
        // stateIn gives the mapped flow Unsubscribed as its starting value and binds it to scope.
        FlowKt.stateIn(FlowTransform.map(FlowKt.receiveAsFlow(channel), new SubscriptionCountMapper(this)), scope, ClipClickHandler.Default.Unconfined, SubscriptionState.Unsubscribed);
        this.c = 0;
    }

    @Override // app.subscription.SubscriptionController
    @Nullable
    public Object unsubscribe(@NotNull Continuation<? super Unit> continuation) {
        int current;
        int next;
        do {
            // Retries when another caller changes c between this read and compareAndSet; the count
            // is clamped at zero, so 1 and 0 both become 0.
            current = this.c;
            next = 0;
            if (current > 0) {
                next = current - 1;
            }
        } while (!counterUpdater.compareAndSet(this, current, next));
        // The last subscriber leaving switches the state back to unsubscribed.
        if (next == 0) {
            // Because of the clamp, an unsubscribe when the count is already zero sends
            // Unsubscribed again.
            Object result = this.events.send(continuation, SubscriptionState.Unsubscribed);
            // A suspended send returns COROUTINE_SUSPENDED, which is passed up so the caller
            // suspends too; any other result means the send finished, and Unit is returned.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.subscription.SubscriptionController
    @Nullable
    public Object subscribe(@NotNull Continuation<? super Unit> continuation) {
        // Every subscribe sends Subscribed, not only the change from 0 to 1.
        counterUpdater.incrementAndGet(this);
        Object result = this.events.send(continuation, SubscriptionState.Subscribed);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
