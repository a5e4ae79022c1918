package app.di.module;

import dagger.internal.Provider;

import android.content.Context;

/**
 * Creates a new BroadcastPendingIntentBuilder on each get call, using a fresh EvroNoEvent
 * each time.
 */
public final class ContextBoundFactory implements Provider {
    public final Provider contextProvider;

    public ContextBoundFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // providers.Provider
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PendingIntentUtil intentFlags = new PendingIntentUtil();
        return new BroadcastPendingIntentBuilder(context, intentFlags);
    }
}
