/*
 * Provider whose every get() returns a new SharedEvents instance.
 */
package app.flow.shared;

import dagger.internal.Provider;

public final class SharedEventsFactory implements Provider {
    @Override
    public final Object get() {
        return new SharedEvents();
    }
}
