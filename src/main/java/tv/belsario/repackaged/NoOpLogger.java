/*
 * Implements the AbstractTaggedLogger contract by discarding every message: all logging methods,
 * for each level and argument form, have empty bodies and every level check returns false. One
 * shared instance is exposed for callers to use.
 */
package tv.belsario.repackaged;

public class NoOpLogger extends AbstractTaggedLogger {

    private static final long serialVersionUID = -517220405410904473L;

    /**
     * Single shared instance; it holds no state of its own, so one object can serve every caller.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    /**
     * Empty on purpose; marked final like every override here, so subclasses cannot turn output
     * back on.
     */
    @Override
    public final void verbose(String message) {
    }

    @Override
    public final void debug(String message) {
    }

    @Override
    public final void info(String message) {
    }

    @Override
    public final void warn(String message) {
    }

    @Override
    public final void error(String message) {
    }

    @Override
    public final void verbose(String format, Object arg) {
    }

    @Override
    public final void debug(String format, Object arg) {
    }

    @Override
    public final void info(String format, Object arg) {
    }

    @Override
    public final void warn(String format, Object arg) {
    }

    @Override
    public final void error(String format, Object arg) {
    }

    @Override
    public final void verbose(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void verbose(String msg, Throwable ex) {
    }

    @Override
    public final void debug(String msg, Throwable ex) {
    }

    @Override
    public final void info(String msg, Throwable ex) {
    }

    @Override
    public final void warn(String msg, Throwable ex) {
    }

    @Override
    public final void error(String msg, Throwable ex) {
    }

    @Override
    public final void verbose(String format, Object... arguments) {
    }

    @Override
    public final void debug(String format, Object... arguments) {
    }

    @Override
    public final void info(String format, Object... arguments) {
    }

    @Override
    public final void warn(String format, Object... arguments) {
    }

    @Override
    public final void error(String format, Object... arguments) {
    }

    /**
     * Returning false lets callers that check a level first skip building messages, since every
     * message would be discarded anyway.
     */
    @Override
    public final boolean isVerboseEnabled() {
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public String getName() {
        // Reports a fixed name, "NOP", rather than a logger tag.
        return "NOP";
    }
}
