/*
 * A provider whose get() returns a new InMemoryUserStore on every call.
 */
package app.di2;

import app.stories.InMemoryUserStore;

public final class EncoderSupplier implements dagger.internal.Provider {

    @Override
    public final Object get() {
        return new InMemoryUserStore();
    }
}
