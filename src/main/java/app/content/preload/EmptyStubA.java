package app.content.preload;

import dagger.internal.Provider;

/**
 * Marker type whose only member supplies no value; it only satisfies the Provider interface.
 */
public final class EmptyStubA implements Provider {

    @Override
    public Object get() {
        return null;
    }
}
