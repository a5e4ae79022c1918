package app.content.preload;

import dagger.internal.Provider;

/**
 * Marker type with no members; it only satisfies the Provider interface.
 */
public final class EmptyStubB implements Provider {

}
