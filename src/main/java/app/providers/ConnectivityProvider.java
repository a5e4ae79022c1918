/*
 * Dagger provider that, on every get, takes the ConnectivityManager from a NetworkProviders source
 * and wraps it in a new ConnectivityManagerHolder, with no caching here.
 */
package app.providers;

import android.net.ConnectivityManager;

import app.di3.NetworkProviders;

public final class ConnectivityProvider implements dagger.internal.Provider {

    public final NetworkProviders contextProvider;

    public ConnectivityProvider(NetworkProviders contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final var manager = (ConnectivityManager) this.contextProvider.get();
        return new ConnectivityManagerHolder(manager);
    }
}
