/*
 * Logger whose debug and warn do nothing; both constructors produce the same object with no state.
 */
package app.providers;

import app.logging4.Logger;

public final class NoOpLogger implements Logger {

    public NoOpLogger(int id) {
    }

    public NoOpLogger() {
    }

    @Override
    public final void debug(final String message) {
        return;
    }

    @Override
    public final void warn(final String msg) {
        return;
    }
}
