package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks how many clip player screens are open: the clip nav host reports each screen it opens and
 * closes (ClipListViewModel's playerScreenTracker).
 */
public final class CounterRegistry {

    public final AtomicInteger openPlayerScreens = new AtomicInteger(0);

    public final void onPlayerScreenOpened() {
        openPlayerScreens.incrementAndGet();
    }

    public final void onPlayerScreenClosed() {
        openPlayerScreens.decrementAndGet();
    }
}
