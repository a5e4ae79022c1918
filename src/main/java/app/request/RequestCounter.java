/*
 * One process-wide atomic counter starting at zero, updatable from any thread without locking.
 */
package app.request;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class RequestCounter {
    @NotNull
    public static final AtomicInteger counter = new AtomicInteger(0);
}
