/*
 * Provides a new EmptyImplementation on every get(), while Holder keeps one shared provider that
 * is created when Holder is first used.
 */
package di;

import javax.inject.Provider;

public final class EmptyImplementationProvider implements Provider {
    @Override
    public final Object get() {
        return new EmptyImplementation();
    }

    public static final class Holder {
        public static final EmptyImplementationProvider INSTANCE = new EmptyImplementationProvider();
    }
}
