/*
 * Each get() fetches a Context from the wrapped provider and builds a fresh NotificationIconUtil
 * from it; a value of another type throws ClassCastException.
 */
package app.notification4;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Creates a NotificationIconUtil from the provided context.
 */
public final class EngineFactory implements Provider {
    public final Provider contextProvider;

    public EngineFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return new NotificationIconUtil(context);
    }
}
