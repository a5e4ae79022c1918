/*
 * Dagger provider whose get() returns null on every call.
 */
package provider;

@SuppressWarnings("unused")
public final class EmptyProvider implements dagger.internal.Provider {

    public EmptyProvider() {
    }

    @Override
    public Object get() {
        return null;
    }
}
