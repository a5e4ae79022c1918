/*
 * Provider whose get returns the static FailedSplitInstallStatusListener.emptyList value, creating
 * nothing.
 */
package app.events3;

import dagger.internal.Provider;

public final class NoopProvider implements Provider {

    @Override // dagger.internal.Provider
    public final Object get() {
        return FailedSplitInstallStatusListener.emptyList;
    }
}
