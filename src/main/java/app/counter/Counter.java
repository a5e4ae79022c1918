/*
 * Holds one thread-safe integer count that starts at zero.
 */
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {

    public final AtomicInteger count = new AtomicInteger(0);

    public Counter() {
    }
}
