/*
 * Hands out the static NimbusHolderStateUpdater.instance, failing through ProvidesNullChecks if it
 * is null; the sample stream is only dereferenced, so a null one throws NullPointerException.
 */
package app.media.sample;

import dependency.Provider;

import nimbus.holder.NimbusHolderStateUpdater;

import di.checks.ProvidesNullChecks;

/**
 * Provides the shared NimbusHolderStateUpdater instance.
 */
public final class SharedProvider implements Provider {
    public static NimbusHolderStateUpdater provideInstance(EmptySampleStream sampleStream) {
        sampleStream.getClass();
        NimbusHolderStateUpdater instance = NimbusHolderStateUpdater.instance;
        ProvidesNullChecks.checkNotNull(instance);
        return instance;
    }
}
