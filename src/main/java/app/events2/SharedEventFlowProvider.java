/*
 * Creates a new SharedEventFlow on every get, so this provider does not share one instance between
 * callers.
 */
package app.events2;

import dagger.internal.Provider;

public final class SharedEventFlowProvider implements Provider {
    @Override
    public final Object get() {
        return new SharedEventFlow();
    }
}
