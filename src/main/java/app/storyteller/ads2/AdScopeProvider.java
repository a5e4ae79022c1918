/*
 * Provider that returns a new AdCoroutineScope, and so a new supervisor job, on every get.
 */
package app.storyteller.ads2;

import dagger.internal.Provider;

public final class AdScopeProvider implements Provider {

    @Override // dagger.internal.Provider
    public final Object get() {
        return new AdCoroutineScope();
    }
}
