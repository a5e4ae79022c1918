/*
 * Provides a new SecondEmptyImplementation on every get(), while Holder keeps one shared provider
 * that is created when Holder is first used.
 */
package di;

import javax.inject.Provider;

public final class SecondEmptyImplementationProvider implements Provider {
    @Override
    public final Object get() {
        return new SecondEmptyImplementation();
    }

    public static final class Holder {
        public static final SecondEmptyImplementationProvider INSTANCE = new SecondEmptyImplementationProvider();
    }
}
