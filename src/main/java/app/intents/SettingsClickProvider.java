/*
 * Provider that on each get takes a CameraUtil from the wrapped provider and returns it inside a
 * new CameraUtilHolder.
 */
package app.intents;

import dagger.internal.Provider;

import app.theme4.CameraUtil;

public final class SettingsClickProvider implements Provider {
    public final Provider provider;

    public SettingsClickProvider(Provider provider) {
        this.provider = provider;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // The cast throws ClassCastException if the inner provider yields another type.
        CameraUtil it = (CameraUtil) provider.get();
        return new CameraUtilHolder(it);
    }
}
