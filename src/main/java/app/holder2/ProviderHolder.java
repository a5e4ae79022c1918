/*
 * Immutable holder that exposes a single AppSession through a public final field.
 */
package app.holder2;

import org.jetbrains.annotations.NotNull;

import app.device.AppSession;

public final class ProviderHolder {
    @NotNull
    public final AppSession provider;

    public ProviderHolder(@NotNull AppSession provider) {
        this.provider = provider;
    }
}
