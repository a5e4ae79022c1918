package app.device2;

import android.content.Context;

import app.device.AndroidDeviceInfo;

import dagger.internal.Provider;

/**
 * Builds a new AndroidDeviceInfo from the current context on every get.
 */
public final class ViewContextFactory implements Provider {
    public final Provider contextProvider;

    public ViewContextFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new AndroidDeviceInfo((Context) this.contextProvider.get());
    }
}
