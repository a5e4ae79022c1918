package app.storyteller.state;

import dagger.internal.Provider;

/**
 * Provider returning a brand-new InteractionState, with empty deques, on each get.
 */
public final class InteractionStateProvider implements Provider {

    @Override // dagger.internal.Provider
    public final Object get() {
        return new InteractionState();
    }
}
