/*
 * Each SdkLogger call picks its target through getDelegate at the moment of the call. That target
 * is the delegate once one is set. Before that, it is a no-op logger when queueLogs is true, or a
 * single lazily built QueuedLogger that writes into the caller's queue when it is false. Identity
 * rests on the name alone. A separate reflective path, logRecord, calls a log(MediaSessionInfo)
 * method on the delegate only when the delegate's class has one.
 */
package tv.belsario.repackaged;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

/**
 * ProxyLogger is a logging component which acts like a proxy between the caller and the actual logger implementation.
 *
 * It implements the same API provided by SdkLogger interface.
 *
 * For each call to the logger, it forwards that request to the underlying logger that has been set for this logger.
 *
 * When the underlying logger is not set, log requests are recorded into the logQueue provided by caller when creating
 * the ProxyLogger instance, unless queueLogs is set, in which case they are dropped.
 */
public class ProxyLogger implements SdkLogger {

    /**
     * The only field used by equals and hashCode, so proxies with the same name are
     * interchangeable as map keys.
     */
    private final String name;
    /**
     * Kept by reference and handed to the QueuedLogger, so events land in the caller's own queue.
     */
    private Queue<LogEvent> logQueue;
    /**
     * Volatile, so a delegate set on one thread is seen by the next log call on any thread without
     * locking.
     */
    private volatile SdkLogger delegate;
    /**
     * Built on first need and then reused, so every pre-delegate call writes through the same
     * QueuedLogger.
     */
    private QueuedLogger queuedLogger;
    /**
     * Handle to a public log(MediaSessionInfo) method on the delegate's class, filled in by
     * hasLogMethod.
     */
    private Method hasMethod;
    /**
     * Cached lookup outcome, where null means not looked up yet; setDelegate does not clear it or
     * hasMethod.
     */
    private Boolean hasResult;

    /**
     * When true, messages sent before a delegate is set are dropped instead of queued.
     */
    private final boolean queueLogs;

    /***************************************
     * CTR
     ***************************************/

    public ProxyLogger(String name, Queue<LogEvent> logQueue, boolean queueLogs) {
        // The queue is stored as given and no QueuedLogger is created yet, so a proxy that gets a
        // delegate before its first call never touches the queue.
        this.name = name;
        this.logQueue = logQueue;
        this.queueLogs = queueLogs;
    }

    /***************************************
     * SdkLogger Impl
     ***************************************/

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void verbose(String message) {
        // Like every forwarding method here, it calls getDelegate again each time, so messages
        // move from the fallback to the real logger as soon as setDelegate runs.
        getDelegate().verbose(message);
    }

    @Override
    public void debug(String message) {
        getDelegate().debug(message);
    }

    @Override
    public void info(String message) {
        getDelegate().info(message);
    }

    @Override
    public void warn(String message) {
        getDelegate().warn(message);
    }

    @Override
    public void error(String message) {
        getDelegate().error(message);
    }

    /**
     * The route is passed through unchanged; any filtering by route is left to whichever target
     * getDelegate returns.
     */
    @Override
    public void verbose(PathPattern route, String message) {
        getDelegate().verbose(route, message);
    }

    @Override
    public void debug(PathPattern route, String message) {
        getDelegate().debug(route, message);
    }

    @Override
    public void info(PathPattern route, String message) {
        getDelegate().info(route, message);
    }

    @Override
    public void warn(PathPattern route, String message) {
        getDelegate().warn(route, message);
    }

    @Override
    public void error(PathPattern route, String message) {
        getDelegate().error(route, message);
    }

    /**
     * Varargs are forwarded as the same array, so formatting is done by the target, not here.
     */
    @Override
    public void verbose(String message, Object... args) {
        getDelegate().verbose(message, args);
    }

    @Override
    public void verbose(PathPattern route, String message, Object... args) {
        getDelegate().verbose(route, message, args);
    }

    @Override
    public void debug(String message, Object... args) {
        getDelegate().debug(message, args);
    }

    @Override
    public void debug(PathPattern route, String message, Object... args) {
        getDelegate().debug(route, message, args);
    }

    @Override
    public void info(String message, Object... args) {
        getDelegate().info(message, args);
    }

    @Override
    public void info(PathPattern route, String message, Object... args) {
        getDelegate().info(route, message, args);
    }

    @Override
    public void warn(String message, Object... args) {
        getDelegate().warn(message, args);
    }

    @Override
    public void warn(PathPattern route, String message, Object... args) {
        getDelegate().warn(route, message, args);
    }

    @Override
    public void error(String message, Object... args) {
        getDelegate().error(message, args);
    }

    @Override
    public void error(PathPattern route, String message, Object... args) {
        getDelegate().error(route, message, args);
    }

    /**************************************
     * Object Impl
     **************************************/

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProxyLogger that = (ProxyLogger) o;
        // Two proxies with one name but different queues or delegates compare equal; hashCode uses
        // the name too, which keeps the equals and hashCode contract.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public SdkLogger getDelegate() {
        // The delegate is checked first, so queueLogs matters only while no delegate is set.
        if (delegate != null) {
            return delegate;
        } else {
            if(queueLogs) {
                // Messages logged now are lost and are not replayed later.
                return NoOpLogger.INSTANCE;
            }
            else {
                // The QueuedLogger records into logQueue until a delegate appears.
                return createQueuedLogger();
            }
        }
    }

    public void setDelegate(SdkLogger delegate) {
        // Passing null sends later calls back to the fallback chosen by queueLogs. Passing a
        // NoOpLogger silences output, but isDelegateSet then reports false.
        this.delegate = delegate;
    }

    /**************************************
     * Private Methods
     **************************************/

    private SdkLogger createQueuedLogger() {
        if(queuedLogger == null) {
            // The QueuedLogger is given this proxy and the caller's queue.
            queuedLogger = new QueuedLogger(this,logQueue);
        }
        return queuedLogger;
    }


    @Override
    public boolean isDebugEnabled() {
        // Level checks also go through getDelegate, so before a delegate is set the answer comes
        // from the no-op or queued fallback.
        return getDelegate().isDebugEnabled();
    }

    @Override
    public boolean isLoggable(PathPattern route) {
        return getDelegate().isLoggable(route);
    }

    @Override
    public boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public boolean isInfoEnabledFor(PathPattern route) {
        return getDelegate().isInfoEnabledFor(route);
    }

    @Override
    public boolean isWarnEnabledFor(PathPattern route) {
        return getDelegate().isWarnEnabledFor(route);
    }

    @Override
    public boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public boolean isErrorEnabledFor(PathPattern route) {
        return getDelegate().isErrorEnabledFor(route);
    }

    /**
     * True only when the delegate is a real logger; a null delegate or a NoOpLogger gives
     * false.
     */
    public boolean isDelegateSet() {
        // This differs from isDelegateNull for a NoOpLogger delegate, which gives false here and
        // false there.
        return this.delegate != null && !(this.delegate instanceof NoOpLogger);
    }

    public boolean isDelegateNull() {
        // True only while the field is null, regardless of queueLogs.
        return this.delegate == null;
    }

    @Override
    public boolean isVerboseEnabled() {
        return getDelegate().isVerboseEnabled();
    }

    @Override
    public void verbose(String message, Throwable error) {
         // Throwable overloads forward the error object itself, so stack traces reach the target
         // intact.
         getDelegate().verbose(message, error);
    }

    @Override
    public void debug(String message, Throwable error) {
        getDelegate().debug(message, error);
    }

    @Override
    public void info(String message, Throwable error) {
        getDelegate().info(message, error);
    }

    @Override
    public void warn(String message, Throwable error) {
        getDelegate().warn(message, error);
    }

    @Override
    public void error(String message, Throwable error) {
        getDelegate().error(message, error);
    }

    @Override
    public void verbose(String message, Object arg1) {
        // The one- and two-argument overloads forward each argument separately instead of packing
        // them into a varargs array.
        getDelegate().verbose(message, arg1);
    }

    @Override
    public void verbose(String message, Object arg1, Object arg2) {
        getDelegate().verbose(message, arg1, arg2);
    }

    @Override
    public void debug(String message, Object arg1) {
        getDelegate().debug(message, arg1);
    }

    @Override
    public void debug(String message, Object arg1, Object arg2) {
        getDelegate().debug(message, arg1, arg2);
    }

    @Override
    public void info(String message, Object arg1) {
        getDelegate().info(message, arg1);
    }

    @Override
    public void info(String message, Object arg1, Object arg2) {
        getDelegate().info(message, arg1, arg2);
    }

    @Override
    public void warn(String message, Object arg1) {
        getDelegate().warn(message, arg1);
    }

    @Override
    public void warn(String message, Object arg1, Object arg2) {
        getDelegate().warn(message, arg1, arg2);
    }

    @Override
    public void error(String message, Object arg1) {
        getDelegate().error(message, arg1);
    }

    @Override
    public void error(String message, Object arg1, Object arg2) {
        getDelegate().error(message, arg1, arg2);
    }

    @Override
    public void verbose(PathPattern route, String message, Object arg1) {
        // The route, message and argument overloads follow the same forwarding rule as the plain
        // ones.
        getDelegate().verbose(route, message, arg1);
    }

    @Override
    public void verbose(PathPattern route, String message, Object arg1, Object arg2) {
        getDelegate().verbose(route, message, arg1, arg2);
    }

    @Override
    public void debug(PathPattern route, String message, Object arg1) {
        getDelegate().debug(route, message, arg1);
    }

    @Override
    public void debug(PathPattern route, String message, Object arg1, Object arg2) {
        getDelegate().debug(route, message, arg1, arg2);
    }

    @Override
    public void info(PathPattern route, String message, Object arg1) {
        getDelegate().info(route, message, arg1);
    }

    @Override
    public void info(PathPattern route, String message, Object arg1, Object arg2) {
        getDelegate().info(route, message, arg1, arg2);
    }

    @Override
    public void warn(PathPattern route, String message, Object arg1) {
        getDelegate().warn(route, message, arg1);
    }

    @Override
    public void warn(PathPattern route, String message, Object arg1, Object arg2) {
        getDelegate().warn(route, message, arg1, arg2);
    }

    @Override
    public void error(PathPattern route, String message, Object arg1) {
        getDelegate().error(route, message, arg1);
    }

    @Override
    public void error(PathPattern route, String message, Object arg1, Object arg2) {
        getDelegate().error(route, message, arg1, arg2);
    }

    @Override
    public void verbose(PathPattern route, String message, Throwable error) {
        // The route and Throwable overloads complete the set; each one is a single forward through
        // getDelegate.
        getDelegate().verbose(route, message, error);
    }

    @Override
    public void debug(PathPattern route, String message, Throwable error) {
        getDelegate().debug(route, message, error);
    }

    @Override
    public void info(PathPattern route, String message, Throwable error) {
        getDelegate().info(route, message, error);
    }

    @Override
    public void warn(PathPattern route, String message, Throwable error) {
        getDelegate().warn(route, message, error);
    }

    @Override
    public void error(PathPattern route, String message, Throwable error) {
        getDelegate().error(route, message, error);
    }

    @Override
    public boolean isVerboseEnabledFor(PathPattern route) {
        // The verbose check is answered by the same target that would receive a verbose message at
        // this moment.
        return getDelegate().isVerboseEnabledFor(route);
    }

    public boolean hasLogMethod() {
        // The cached answer is returned, so reflection runs at most once per proxy that gets past
        // this check.
        if (hasResult != null) {
            return hasResult;
        }
        try {
            // The delegate must be non-null on the first call, because its runtime class is
            // inspected directly. getMethod sees only public methods, inherited ones included,
            // that take exactly MediaSessionInfo.
            hasMethod = delegate.getClass().getMethod("log", MediaSessionInfo.class);
            hasResult = true;
        } catch (NoSuchMethodException e) {
            // A missing method is cached as false, so from then on logRecord does nothing.
            hasResult = false;
        }
        return hasResult;
    }

    public void logRecord(MediaSessionInfo media) {
        // This path reads the delegate field directly and skips getDelegate, so records are never
        // queued or routed to the no-op logger.
        if (hasLogMethod()) {
            try {
                // Access failures, wrong-argument failures and exceptions thrown inside log, which
                // arrive wrapped in InvocationTargetException, are all swallowed.
                hasMethod.invoke(delegate, media);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
            }
        }
    }

}
