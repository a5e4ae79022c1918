/*
 * Adapts a tag-aware logging interface to loggers that only know untagged calls. Every tagged log
 * method discards its PathPattern tag and forwards the same message, format, arguments or
 * Throwable to the untagged overload of the same level, which this abstract class does not define
 * itself. The per-tag level checks likewise ignore the tag and return the global check. A subclass
 * therefore only needs the untagged methods and level checks to satisfy the whole interface, and
 * its output can never differ by tag.
 */
package tv.belsario.repackaged;

/**
 * An abstract baseclass to simplify implementation. The methods
 * taking an additional tag-argument are mapped to their {@link tv.belsario.repackaged.PathPattern}-less counterparts.
 */
public abstract class AbstractTaggedLogger extends NamedSerializable implements SdkLogger {


    private static final long SERIAL_VERSION_UID2 = 9044267456635152283L;

    @Override
    public void verbose(PathPattern tag, String message) {
        // The tag is never read, so a null tag passes through without effect.
        verbose(message);
    }

    @Override
    public void debug(PathPattern tag, String message) {
        debug(message);
    }

    @Override
    public void info(PathPattern tag, String message) {
        info(message);
    }

    @Override
    public void warn(PathPattern tag, String message) {
        warn(message);
    }

    @Override
    public void error(PathPattern tag, String message) {
        error(message);
    }

    @Override
    public void verbose(PathPattern tag, String format, Object argument) {
        // Format and argument go on unchanged; any formatting happens in the untagged overload.
        verbose(format, argument);
    }

    @Override
    public void debug(PathPattern tag, String format, Object argument) {
        debug(format, argument);
    }

    @Override
    public void info(PathPattern tag, String format, Object argument) {
        info(format, argument);
    }

    @Override
    public void warn(PathPattern tag, String format, Object argument) {
        warn(format, argument);
    }

    @Override
    public void error(PathPattern tag, String format, Object argument) {
        error(format, argument);
    }

    @Override
    public void verbose(PathPattern tag, String format, Object argument1, Object argument2) {
        verbose(format, argument1, argument2);
    }

    @Override
    public void debug(PathPattern tag, String format, Object argument1, Object argument2) {
        debug(format, argument1, argument2);
    }

    @Override
    public void info(PathPattern tag, String format, Object argument1, Object argument2) {
        info(format, argument1, argument2);
    }

    @Override
    public void warn(PathPattern tag, String format, Object argument1, Object argument2) {
        warn(format, argument1, argument2);
    }

    @Override
    public void error(PathPattern tag, String format, Object argument1, Object argument2) {
        error(format, argument1, argument2);
    }

    @Override
    public void verbose(PathPattern tag, String message, Throwable t) {
        // The Throwable is handed on unchanged together with the message.
        verbose(message, t);
    }

    @Override
    public void debug(PathPattern tag, String message, Throwable t) {
        debug(message, t);
    }

    @Override
    public void info(PathPattern tag, String message, Throwable t) {
        info(message, t);
    }

    @Override
    public void warn(PathPattern tag, String message, Throwable t) {
        warn(message, t);
    }

    @Override
    public void error(PathPattern tag, String message, Throwable t) {
        error(message, t);
    }

    @Override
    public void verbose(PathPattern tag, String format, Object... arguments) {
        verbose(format, arguments);
    }

    @Override
    public void debug(PathPattern tag, String format, Object... arguments) {
        debug(format, arguments);
    }

    @Override
    public void info(PathPattern tag, String format, Object... arguments) {
        info(format, arguments);
    }

    @Override
    public void warn(PathPattern tag, String format, Object... arguments) {
        warn(format, arguments);
    }

    @Override
    public void error(PathPattern tag, String format, Object... arguments) {
        error(format, arguments);
    }


    @Override
    public boolean isVerboseEnabledFor(PathPattern tag) {
        // Each tagged level check returns exactly what the matching untagged check returns; for
        // example, isWarnEnabledFor(anyTag) is true only when isWarnEnabled() is.
        return isVerboseEnabled();
    }

    @Override
    public boolean isInfoEnabledFor(PathPattern tag) {
        return isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabledFor(PathPattern tag) {
        return isWarnEnabled();
    }

    @Override
    public boolean isErrorEnabledFor(PathPattern tag) {
        return isErrorEnabled();
    }

    /**
     * isLoggable is tied to the debug level rather than to a level of its own, so it is true for
     * any tag whenever isDebugEnabled() is.
     */
    @Override
    public boolean isLoggable(PathPattern tag) {
        return isDebugEnabled();
    }


    @Override
    public String toString() {
        // Combines the runtime class name and the inherited logger name; for example, a subclass
        // a.b.MyLogger named net prints a.b.MyLogger(net).
        return getClass().getName() + "(" + getName() + ")";
    }
}
