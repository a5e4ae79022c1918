/*
 * On every get(), asks the context provider for a Context and wraps it in a new
 * NotificationCompatBuilder; nothing is cached, and a non-Context value fails the cast.
 */
package app.notification4;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Creates a NotificationCompatBuilder from the provided context.
 */
public final class ContextualCacheFactory implements Provider {
    public final Provider contextProvider;

    public ContextualCacheFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return new NotificationCompatBuilder(context);
    }
}
