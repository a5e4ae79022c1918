/*
 * Provider whose get builds a new DefaultErrorLogger on each call.
 */
package app.logging3;

import app.inject.Provider;

public final class LoggerFactory implements Provider {

    @Override
    public final Object get() {
        return new DefaultErrorLogger();
    }
}
