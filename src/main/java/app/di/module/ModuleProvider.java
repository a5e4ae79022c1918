/*
 * Provider whose kind picks what get builds: kind 0 turns a Context from source into an
 * ActivityPendingIntentBuilder, and any other kind turns a SessionSource into a SessionRepository.
 * The source provider must yield the type the kind expects, since a mismatch fails the cast; each
 * get makes a new object.
 */
package app.di.module;

import dagger.internal.Provider;

import sessions.SessionSource;

import sessionstore.SessionRepository;

import android.content.Context;

public final class ModuleProvider implements Provider {
    public final int kind;
    public final Provider source;

    public ModuleProvider(Provider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override // providers.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.source.get();
                // A new EvroNoEvent is made for every builder and is not shared.
                PendingIntentUtil intentFlags = new PendingIntentUtil();
                return new ActivityPendingIntentBuilder(context, intentFlags);
            default:
                SessionSource session = (SessionSource) this.source.get();
                return new SessionRepository(session);
        }
    }
}
