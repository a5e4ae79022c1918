/*
 * Implements the Crashlytics stack trace trimming strategy so very long traces are cut to a fixed
 * size before reporting, keeping both ends.
 */
package app.result2;

public final class StackTraceTrimmer implements com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy {
    public static String tag;
    public static final int $stable = 0;
    /**
     * Count of frames copied from each end of an over-long trace.
     */
    private static final int LINES_TO_REMOVE = 512;

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[1024];
        System.arraycopy(stackTraceElements, 0, stackTraceElementArr, 0, LINES_TO_REMOVE);
        // Tail copy: for a 3000-frame trace the source starts at 2488 and fills slots 512 to 1023.
        System.arraycopy(stackTraceElements, stackTraceElements.length - LINES_TO_REMOVE, stackTraceElementArr, LINES_TO_REMOVE, LINES_TO_REMOVE);
        return stackTraceElementArr;
    }
}
