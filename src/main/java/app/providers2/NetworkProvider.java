/*
 * Provider binding whose get returns null on every call and creates no object.
 */
package app.providers2;

import dagger.internal.Provider;

public final class NetworkProvider implements Provider {
    @Override
    public final Object get() {
        return null;
    }
}
