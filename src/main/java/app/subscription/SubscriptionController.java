/*
 * Declares a pair of suspending calls, in the Kotlin continuation calling form, for registering
 * and releasing a subscriber.
 */
package app.subscription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SubscriptionController {
    @Nullable
    Object subscribe(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object unsubscribe(@NotNull Continuation<? super Unit> continuation);
}
