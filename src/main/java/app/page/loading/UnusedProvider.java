/*
 * Dagger provider that returns a new UnusedHandle on every get call.
 */
package app.page.loading;

public final class UnusedProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new UnusedHandle();
    }
}
