package app.content.preload;

import dagger.internal.Provider;

/**
 * Marker type whose only member satisfies the Provider interface.
 */
public final class EmptyStubB implements Provider {

    @Override
    public Object get() {
        return null;
    }
}
