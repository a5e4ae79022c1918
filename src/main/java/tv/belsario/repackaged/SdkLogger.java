/*
 * Logging contract with five levels: verbose, debug, info, warn and error. Each level offers the
 * same overloads: a plain message, one or two arguments, a Throwable or varargs. Each overload
 * also exists with a leading PathPattern. Implementations decide how arguments are merged into the
 * message and how a pattern affects filtering. Callers can ask whether a level is enabled,
 * globally or for a pattern.
 */
package tv.belsario.repackaged;

/**
 * A convenience interface for logging within the SDK
 */
public interface SdkLogger {

    /**
     * Constant logger name exposed to both implementations and callers through the interface.
     */
    public static final String ROOT_TAG = "ROOT";

    public void verbose(String message);

    /**
     * The fixed-arity forms avoid allocating a varargs array in the common one- and two-argument
     * cases.
     */
    public void verbose(String message, Object msgArg1);

    public void verbose(String message, Object msgArg1, Object object);

    /**
     * Java picks this overload over the Object form when the argument's static type is Throwable,
     * so the Throwable is not treated as a message argument.
     */
    public void verbose(String message, Throwable t);

    /**
     * Chosen only when no fixed-arity form matches, for example with three or more arguments.
     */
    public void verbose(String message, Object... msgArgs);

    /**
     * PathPattern variants mirror the plain ones, with the pattern as the first argument.
     */
    public void verbose(PathPattern pathPattern, String message);

    public void verbose(PathPattern pathPattern, String message,
            Object msgArg1);

    public void verbose(PathPattern pathPattern, String message,
            Object msgArg1, Object msgArg2);

    public void verbose(PathPattern pathPattern, String message, Throwable t);

    public void verbose(PathPattern pathPattern, String message,
            Object... msgArgs);

    public boolean isVerboseEnabled();

    public boolean isVerboseEnabledFor(PathPattern pathPattern);

    public void debug(String message);

    public void debug(String message, Object msgArg1);

    public void debug(String message, Object msgArg1, Object msgArg2);

    public void debug(String message, Throwable t);

    public void debug(String message, Object... msgArgs);

    public void debug(PathPattern pathPattern, String message);

    public void debug(PathPattern pathPattern, String message, Object msgArg1);

    public void debug(PathPattern pathPattern, String message,
            Object msgArg1, Object msgArg2);

    public void debug(PathPattern pathPattern, String message, Throwable t);

    public void debug(PathPattern pathPattern, String message,
            Object... msgArgs);

    /**
     * Debug has only this global check; the other four levels also offer a per-pattern query.
     */
    public boolean isDebugEnabled();

    public void info(String message);

    public void info(String message, Object msgArg1);

    public void info(String message, Object msgArg1, Object msgArg2);

    public void info(String message, Throwable t);

    public void info(String message, Object... msgArgs);

    public void info(PathPattern pathPattern, String message);

    public void info(PathPattern pathPattern, String message, Object msgArg1);

    public void info(PathPattern pathPattern, String message,
            Object msgArg1, Object msgArg2);

    public void info(PathPattern pathPattern, String message, Throwable t);

    public void info(PathPattern pathPattern, String message,
            Object... msgArgs);

    public boolean isInfoEnabled();

    public boolean isInfoEnabledFor(PathPattern pathPattern);

    public void warn(String message);

    public void warn(String message, Object msgArg1);

    public void warn(String message, Object msgArg1, Object msgArg2);

    public void warn(String message, Throwable t);

    public void warn(String message, Object... msgArgs);

    public void warn(PathPattern pathPattern, String message);

    public void warn(PathPattern pathPattern, String message, Object msgArg1);

    public void warn(PathPattern pathPattern, String message,
            Object msgArg1, Object msgArg2);

    public void warn(PathPattern pathPattern, String message, Throwable t);

    public void warn(PathPattern pathPattern, String message,
            Object... msgArgs);

    public boolean isWarnEnabled();

    public boolean isWarnEnabledFor(PathPattern pathPattern);

    public void error(String message);

    public void error(String message, Object msgArg1);

    public void error(String message, Object msgArg1, Object msgArg2);

    public void error(String message, Throwable t);

    public void error(String message, Object... msgArgs);

    public void error(PathPattern pathPattern, String message);

    public void error(PathPattern pathPattern, String message,
            Object msgArg1);

    public void error(PathPattern pathPattern, String message,
            Object msgArg1, Object msgArg2);

    public void error(PathPattern pathPattern, String message, Throwable t);

    public void error(PathPattern pathPattern, String message,
            Object... msgArgs);

    public boolean isErrorEnabledFor(PathPattern pathPattern);

    public boolean isErrorEnabled();

    /**
     * Pattern check that does not depend on a level; how it relates to the per-level checks is up
     * to implementations.
     */
    public boolean isLoggable(PathPattern pathPattern);

    public String getName();
}
