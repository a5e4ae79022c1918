/*
 * Implements the SDK logger interface by turning every call into a LogEvent and adding it to a
 * caller-supplied queue. No formatting or output happens here. Every level check returns the
 * constant enabled, so nothing is filtered at this stage. Each overload funnels through one of
 * four helpers that shape the arguments and any Throwable. All four helpers end in enqueueEntry,
 * which fills in the event and adds it. Locking and capacity are whatever the supplied queue
 * provides.
 */
package tv.belsario.repackaged;

import java.util.Queue;

/**
 * Logger that queues log events instead of logging them directly.
 */
public class QueuedLogger implements SdkLogger {

    /**
     * Every is…Enabled, is…EnabledFor and isLoggable method returns this constant and ignores the
     * path, so callers never skip building a message.
     */
    static final boolean enabled = true;

    /**
     * Copied from the delegate once, at construction, and stamped as the tag on each event. A
     * later change to the delegate's name is not seen.
     */
    String name;

    /**
     * Stored on every event as its context. Apart from getName in the constructor, none of its
     * methods are called here.
     */
    ProxyLogger delegate;

    /**
     * add is called on whichever thread logs, with no locking in this class. Concurrent logging
     * behaves only as well as this queue handles concurrent adds.
     */
    Queue<LogEvent> queue;

    /**
     * The delegate must be non-null, because getName is called on it immediately.
     */
    public QueuedLogger(ProxyLogger delegate, Queue<LogEvent> queue) {
        this.delegate = delegate;
        name = delegate.getName();
        this.queue = queue;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isVerboseEnabled() {
        return enabled;
    }

    /**
     * The level an event is queued with is taken from the LogLevel passed to each helper: every
     * overload of a method queues at that method's level, verbose at TRACE.
     */
    @Override
    public void verbose(String str) {
        // Message-only overloads queue null args and a null throwable, and path-less ones a null
        // source.
        enqueueWithThrowable(LogLevel.TRACE, (PathPattern)null, str, (Throwable)null);
    }

    @Override
    public void verbose(PathPattern path, String str) {
        enqueueWithThrowable(LogLevel.TRACE, path, str, (Throwable)null);
    }

    @Override
    public void verbose(String str, Object argA) {
        // The single argument is wrapped as is and never checked for Throwable. A caller passing a
        // Throwable reaches the (String, Throwable) overload only when the argument's static type
        // is Throwable, since Java picks the most specific overload at compile time.
        enqueueWithArg(LogLevel.TRACE, null, str, argA);
    }

    @Override
    public void verbose(PathPattern path, String str, Object argA) {
        enqueueWithArg(LogLevel.TRACE, path, str, argA);
    }

    @Override
    public void verbose(String str, Object argA, Object argB) {
        // This two-argument form may move argB into the throwable slot; see enqueueWithArgs.
        enqueueWithArgs(LogLevel.TRACE, null, str, argA, argB);
    }

    @Override
    public void verbose(PathPattern path, String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.TRACE, path, str, argA, argB);
    }

    @Override
    public void verbose(String message, Object... args) {
        // Varargs calls have their array checked through LogArgs for a Throwable before the event
        // is queued.
        enqueueWithArgArray(LogLevel.TRACE, null, message, args);
    }

    @Override
    public void verbose(PathPattern path, String pattern, Object... argArray) {
        enqueueWithArgArray(LogLevel.TRACE, path, pattern, argArray);
    }

    @Override
    public void verbose(String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.TRACE, null, pattern, throwable);
    }

    @Override
    public void verbose(PathPattern path, String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.TRACE, path, pattern, throwable);
    }

    @Override
    public boolean isVerboseEnabledFor(PathPattern path) {
        return enabled;
    }

    @Override
    public boolean isDebugEnabled() {
        return enabled;
    }

    @Override
    public void debug(String str) {
        // The debug group mirrors the verbose overloads one for one, so the same argument shaping
        // applies at every level.
        enqueueWithThrowable(LogLevel.DEBUG, (PathPattern)null, str, (Throwable)null);
    }

    @Override
    public void debug(PathPattern path, String str) {
        enqueueWithThrowable(LogLevel.DEBUG, path, str, (Throwable)null);
    }

    @Override
    public void debug(String str, Object argA) {
        enqueueWithArg(LogLevel.DEBUG, null, str, argA);
    }

    @Override
    public void debug(PathPattern path, String str, Object argA) {
        enqueueWithArg(LogLevel.DEBUG, path, str, argA);
    }

    @Override
    public void debug(String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.DEBUG, null, str, argA, argB);
    }

    @Override
    public void debug(PathPattern path, String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.DEBUG, path, str, argA, argB);
    }

    @Override
    public void debug(String message, Object... args) {
        enqueueWithArgArray(LogLevel.DEBUG, null, message, args);
    }

    @Override
    public void debug(PathPattern path, String message, Object... args) {
        enqueueWithArgArray(LogLevel.DEBUG, path, message, args);
    }

    @Override
    public void debug(String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.DEBUG, null, pattern, throwable);
    }

    @Override
    public void debug(PathPattern path, String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.DEBUG, path, pattern, throwable);
    }

    /**
     * Like every other check here, it returns the constant whatever the path.
     */
    @Override
    public boolean isLoggable(PathPattern path) {
        return enabled;
    }

    @Override
    public boolean isInfoEnabled() {
        return enabled;
    }

    @Override
    public void info(String str) {
        enqueueWithThrowable(LogLevel.INFO, (PathPattern)null, str, (Throwable)null);
    }

    @Override
    public void info(PathPattern path, String str) {
        enqueueWithThrowable(LogLevel.INFO, path, str, (Throwable)null);
    }

    @Override
    public void info(String str, Object argA) {
        enqueueWithArg(LogLevel.INFO, null, str, argA);
    }

    @Override
    public void info(PathPattern path, String str, Object argA) {
        enqueueWithArg(LogLevel.INFO, path, str, argA);
    }

    @Override
    public void info(String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.INFO, null, str, argA, argB);
    }

    @Override
    public void info(PathPattern path, String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.INFO, path, str, argA, argB);
    }

    @Override
    public void info(String message, Object... args) {
        enqueueWithArgArray(LogLevel.INFO, null, message, args);
    }

    @Override
    public void info(PathPattern path, String message, Object... args) {
        enqueueWithArgArray(LogLevel.INFO, path, message, args);
    }

    @Override
    public void info(String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.INFO, null, pattern, throwable);
    }

    @Override
    public void info(PathPattern path, String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.INFO, path, pattern, throwable);
    }

    @Override
    public boolean isInfoEnabledFor(PathPattern path) {
        return enabled;
    }

    @Override
    public boolean isWarnEnabled() {
        return enabled;
    }

    @Override
    public void warn(String str) {
        enqueueWithThrowable(LogLevel.WARN, (PathPattern)null, str, (Throwable)null);
    }

    @Override
    public void warn(PathPattern path, String str) {
        enqueueWithThrowable(LogLevel.WARN, path, str, (Throwable)null);
    }

    @Override
    public void warn(String str, Object argA) {
        enqueueWithArg(LogLevel.WARN, null, str, argA);
    }

    @Override
    public void warn(PathPattern path, String str, Object argA) {
        enqueueWithArg(LogLevel.WARN, path, str, argA);
    }

    @Override
    public void warn(String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.WARN, null, str, argA, argB);
    }

    @Override
    public void warn(PathPattern path, String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.WARN, path, str, argA, argB);
    }

    @Override
    public void warn(String message, Object... args) {
        enqueueWithArgArray(LogLevel.WARN, null, message, args);
    }

    @Override
    public void warn(PathPattern path, String message, Object... args) {
        enqueueWithArgArray(LogLevel.WARN, path, message, args);
    }

    @Override
    public void warn(String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.WARN, null, pattern, throwable);
    }

    @Override
    public void warn(PathPattern path, String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.WARN, path, pattern, throwable);
    }

    @Override
    public boolean isWarnEnabledFor(PathPattern path) {
        return enabled;
    }

    @Override
    public boolean isErrorEnabled() {
        return enabled;
    }

    @Override
    public void error(PathPattern path, String str) {
        // Error events go into the same queue as every other level. There is no separate path for
        // them here.
        enqueueWithThrowable(LogLevel.ERROR, path, str, (Throwable)null);
    }

    @Override
    public void error(String str) {
        enqueueWithThrowable(LogLevel.ERROR, (PathPattern)null, str, (Throwable)null);
    }

    @Override
    public void error(String str, Object argA) {
        enqueueWithArg(LogLevel.ERROR, null, str, argA);
    }

    @Override
    public void error(PathPattern path, String str, Object argA) {
        enqueueWithArg(LogLevel.ERROR, path, str, argA);
    }

    @Override
    public void error(String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.ERROR, null, str, argA, argB);
    }

    @Override
    public void error(PathPattern path, String str, Object argA, Object argB) {
        enqueueWithArgs(LogLevel.ERROR, path, str, argA, argB);
    }

    @Override
    public void error(String message, Object... args) {
        enqueueWithArgArray(LogLevel.ERROR, null, message, args);
    }

    @Override
    public void error(PathPattern path, String message, Object... args) {
        enqueueWithArgArray(LogLevel.ERROR, path, message, args);
    }

    @Override
    public void error(String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.ERROR, null, pattern, throwable);
    }

    @Override
    public void error(PathPattern path, String pattern, Throwable throwable) {
        enqueueWithThrowable(LogLevel.ERROR, path, pattern, throwable);
    }

    @Override
    public boolean isErrorEnabledFor(PathPattern path) {
        return enabled;
    }


    /**
     * Log message with two args and optional Throwable as the second arg
     */
    private void enqueueWithArgs(LogLevel level, PathPattern path,
                                 String message, Object argA, Object argB) {
        // Example: warn("id {}", id, ex) queues args [id] with throwable ex, while warn("a {} {}",
        // a, b) keeps both in args with no throwable. Only argB is inspected, so a Throwable
        // passed as argA stays an argument.
        if (argB instanceof Throwable) {
            enqueueEntry(level, path, message, new Object[] { argA }, (Throwable)argB);
        } else {
            enqueueEntry(level, path, message, new Object[] { argA, argB }, (Throwable)null);
        }
    }

    /**
     * Log message with a single arg context
     */
    private void enqueueWithArg(LogLevel level, PathPattern path,
                                 String message, Object argA) {
        enqueueEntry(level, path, message, new Object[] { argA }, (Throwable)null);
    }

    /**
     * Log message with optional Throwable.
     * @param level ERROR, WARN, INFO, DEBUG, TRACE
     */
    private void enqueueWithThrowable(LogLevel level, PathPattern path,
                                      String message, Throwable throwable) {
        // args is null, not an empty array, for message-only and Throwable-only calls.
        enqueueEntry(level, path, message, (Object[])null, throwable);
    }

    /**
     * Log message with array of args and optional Throwable.
     * @param level ERROR, WARN, INFO, DEBUG, TRACE
     */
    private void enqueueWithArgArray(LogLevel level, PathPattern path,
                                      String pattern, Object[] args) {
        // LogArgs decides which element counts as the Throwable and how the array is shortened.
        // When no candidate is found, the array is queued unchanged, including when it is null.
        Throwable throwable = LogArgs.getThrowableCandidate(args);
        if (throwable != null) {
            args = LogArgs.trimTrailingArgs(args);
            enqueueEntry(level, path, pattern, args, throwable);
        } else {
            enqueueEntry(level, path, pattern, args, (Throwable)null);
        }
    }

    /**
     * Create queue entry.
     */
    private void enqueueEntry(LogLevel level, PathPattern path, String message,
                              Object[] args, Throwable throwable) {
        LogEvent event = new LogEvent();
        // The timestamp and thread name are taken here, at the logging call. They describe the
        // caller even if the event is consumed later on another thread.
        event.setTimestamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setContext(delegate);
        event.setTag(name);
        event.setSource(path);
        event.setMessage(message);
        event.setSubject(Thread.currentThread().getName());
        event.setArgs(args);
        event.setThrowable(throwable);

        // Under the Queue contract, add throws IllegalStateException when a capacity-limited queue
        // is full. That exception would propagate to the code that called the log method.
        queue.add(event);
    }

}
