/*
 * Wraps the Context from the injected provider in a new ContextHolder on each get, so callers
 * never share a holder.
 */
package app.device2;

import android.content.Context;

import javax.inject.Provider;

public final class ContextBoundProvider implements Provider {
    public final Provider contextProvider;

    public ContextBoundProvider(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new ContextHolder((Context) this.contextProvider.get());
    }
}
