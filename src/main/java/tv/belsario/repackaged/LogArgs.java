/*
 * Substitutes arguments into "{}" placeholders of a message pattern and wraps the result, the
 * argument array and an optional Throwable in a LogMessage. formatOne and formatTwo funnel into
 * formatArray, which peels a trailing Throwable off the arguments before formatWithThrowable scans
 * the pattern left to right. Each argument is rendered by appendValue, which prints arrays element
 * by element, nested object arrays included, and survives a failing toString. One backslash before
 * a placeholder makes it literal; two keep one backslash and still substitute.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.helpers.Util;

/**
 *  Provides SLF4J-style message formatting.
 */
public final class LogArgs {

    /**
     * The placeholder searched for in patterns; its length sets how far past a replaced
     * placeholder scanning resumes.
     */
    static final String DELIM_STR = "{}";

    private static final char ESCAPE_CHAR = '\\';


    /**
     * Only the last argument is inspected; a Throwable anywhere else in the array is formatted
     * like any other value.
     */
    public static Throwable getThrowableCandidate(Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }

        Object lastEntry = args[args.length - 1];
        if (lastEntry instanceof Throwable) {
            return (Throwable) lastEntry;
        }

        return null;
    }

    static final char DELIM_START_CHAR = '{';
    static final char DELIM_STOP_CHAR = '}';

    /**
     * Despite the name, this returns true when the single character before the placeholder is a
     * backslash; isEscaped then checks the character before that.
     */
    public static final boolean isDoubleEscaped(String messagePattern, int delimeterStartIndex) {
        if (delimeterStartIndex == 0) {
            return false;
        }

        char potentialEscape = messagePattern.charAt(delimeterStartIndex - 1);

        return potentialEscape == ESCAPE_CHAR;
    }

    public static final LogMessage formatOne(final String messagePattern, Object arg) {
        return formatArray(messagePattern, new Object[]{arg});
    }

    /**
     * Drops the last element, e.g. [a, b, ex] becomes [a, b]. formatArray calls this only after
     * finding a Throwable there, so the array is never empty on that path.
     */
    public static Object[] trimTrailingArgs(Object[] argArray) {
        if (argArray == null || argArray.length == 0) {
            throw new IllegalStateException("non-sensical empty or null argument array");
        }
        final int trimmedLen = argArray.length - 1;
        Object[] trimmed = new Object[trimmedLen];

        if (trimmedLen > 0) {
            System.arraycopy(argArray, 0, trimmed, 0, trimmedLen);
        }

        return trimmed;
    }

    public static final LogMessage formatTwo(final String messagePattern, Object arg1, Object arg2) {
        return formatArray(messagePattern, new Object[]{arg1, arg2});
    }

    public static final LogMessage formatArray(final String messagePattern, final Object[] argArray) {

        // Example: formatTwo("fail {}", "x", ex) yields message "fail x" with ex as the throwable
        // and args [x].
        Throwable candidateThrowable = getThrowableCandidate(argArray);
        if (candidateThrowable != null) {
            Object[] trimmedArgs = trimTrailingArgs(argArray);
            return formatWithThrowable(messagePattern, trimmedArgs, candidateThrowable);
        }
        else {
            return formatWithThrowable(messagePattern, argArray, (Throwable)null);
        }
    }

    public static final LogMessage formatWithThrowable(final String messagePattern, final Object[] argArray, Throwable throwable) {
        // A null pattern keeps the arguments unformatted; a null array returns the pattern as it
        // is.
        if (messagePattern == null) {
            return new LogMessage(null, argArray, throwable);
        }
        if (argArray == null) {
            return new LogMessage(messagePattern);
        }

        StringBuilder sbuf = new StringBuilder(messagePattern.length() + 50);

        int delimeterStringLen = DELIM_STR.length();
        int initialIdx = 0;
        // Each pass consumes one argument per placeholder. Surplus placeholders stay literal in
        // the appended tail, and surplus arguments are ignored. Example: "x={} y={}" with [1, 2]
        // gives "x=1 y=2".
        for(int L = 0; L < argArray.length; L++) {
            int delimeterStartIdx = messagePattern.indexOf(DELIM_STR, initialIdx);

            if (delimeterStartIdx == -1) {
                // No placeholder was found at all, so the pattern itself is the message.
                if (initialIdx == 0) {
                    return new LogMessage(messagePattern, argArray, throwable);
                }
                else {
                    sbuf.append(messagePattern, initialIdx, messagePattern.length());
                    return new LogMessage(sbuf.toString(), argArray, throwable);
                }
            }
            else {
                if (isDoubleEscaped(messagePattern, delimeterStartIdx)) {
                    // One backslash before "{}": drop it, emit a literal "{", and step L back so
                    // the argument goes to the next placeholder. Example: "a\{}" with 1 gives
                    // "a{}".
                    if (!isEscaped(messagePattern, delimeterStartIdx)) {
                        L--;
                        sbuf.append(messagePattern, initialIdx, delimeterStartIdx-1);
                        sbuf.append(DELIM_START_CHAR);
                        initialIdx = delimeterStartIdx + 1;
                        continue;
                    }
                    else {
                        // Two backslashes: keep one, then substitute the argument. Example:
                        // "a\\{}" with 1 gives "a\1".
                        sbuf.append(messagePattern, initialIdx, delimeterStartIdx - 1);
                        // A fresh map per argument keeps cycle tracking local to that argument.
                        appendValue(sbuf, argArray[L], new HashMap<Object[], Object>());
                        initialIdx = delimeterStartIdx + 2;
                    }
                }
                else {
                    sbuf.append(messagePattern, initialIdx, delimeterStartIdx);
                    appendValue(sbuf, argArray[L], new HashMap<Object[], Object>());
                    initialIdx = delimeterStartIdx + delimeterStringLen;
                }
            }
        }

        // Appends the text after the last consumed placeholder.
        sbuf.append(messagePattern, initialIdx, messagePattern.length());

        return new LogMessage(sbuf.toString(), argArray, throwable);
    }

    /**
     * Called only with non-null objects. A toString that throws is reported through SLF4J's
     * Util.report and replaced by a fixed marker, so formatting continues.
     */
    private static void safeAppend(StringBuilder stringBuilder, final Object obj) {
        try {
            String toString = obj.toString();
            stringBuilder.append(toString);
        } catch (Throwable t) {
            Util.report("SLF4J: Failed toString() invocation on an object of type [" + obj.getClass().getName() + "]", t);
            stringBuilder.append("[FAILED toString()]");
        }

    }

    /**
     * Null prints as "null" and non-arrays via toString; arrays print in brackets with
     * comma-separated elements. seenMap holds the object arrays currently being printed.
     */
    private static void appendValue(final StringBuilder stringBuilder, final Object o, final Map<Object[], Object> seenMap) {
        if (o == null) {
            stringBuilder.append("null");
            return;
        }
        if (!o.getClass().isArray()) {
            safeAppend(stringBuilder, o);
        }
        else {
            // check for primitive array types because they
            // unfortunately cannot be cast to Object[]
            if (o instanceof boolean[]) {
                appendBooleans(stringBuilder, (boolean[]) o);
            }
            else if (o instanceof byte[]) {
                appendBytes(stringBuilder, (byte[]) o);
            }
            else if (o instanceof char[]) {
                appendChars(stringBuilder, (char[]) o);
            }
            else if (o instanceof short[]) {
                appendShorts(stringBuilder, (short[]) o);
            }
            else if (o instanceof int[]) {
                appendInts(stringBuilder, (int[]) o);
            }
            else if (o instanceof long[]) {
                appendLongs(stringBuilder, (long[]) o);
            }
            else if (o instanceof float[]) {
                appendFloats(stringBuilder, (float[]) o);
            }
            else if (o instanceof double[]) {
                appendDoubles(stringBuilder, (double[]) o);
            }
            else {
                appendObjectArray(stringBuilder, (Object[]) o, seenMap);
            }
        }
    }

    /**
     * Layout shared by all the primitive helpers below: [1, 2, 3], or [] when empty, with no
     * separator after the last element.
     */
    private static void appendBytes(StringBuilder stringBuilder, byte[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');
    }

    /**
     * Characters are appended as characters, not as their numeric codes.
     */
    private static void appendChars(StringBuilder stringBuilder, char[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');
    }

    private static void appendDoubles(StringBuilder stringBuilder, double[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');
    }

    private static void appendFloats(StringBuilder stringBuilder, float[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');
    }

    private static void appendInts(StringBuilder stringBuilder, int[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');
    }

    private static void appendLongs(StringBuilder stringBuilder, long[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');
    }

    /**
     * The HashMap keys on array identity, since arrays do not override equals. Example: an
     * Object[] a holding 1 and itself prints as "[1, [...]]".
     */
    private static void appendObjectArray(StringBuilder stringBuilder, Object[] a, final Map<Object[], Object> seenMap) {
        stringBuilder.append('[');
        // arrays on the current path are tracked so that a
        // self-referencing array does not recurse forever
        if (!seenMap.containsKey(a)) {
            seenMap.put(a, null);
        }
        else {
            stringBuilder.append("...");
            stringBuilder.append(']');
            return;
        }
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            appendValue(stringBuilder, a[i], seenMap);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        // release the array again so it can still be printed in sibling positions
        seenMap.remove(a);
        stringBuilder.append(']');
    }

    private static void appendShorts(StringBuilder stringBuilder, short[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');

    }

    private static void appendBooleans(StringBuilder stringBuilder, boolean[] a) {
        stringBuilder.append('[');
        final int len = a.length;
        for (int i = 0; i < len; i++) {
            stringBuilder.append(a[i]);
            if (i != len - 1)
                stringBuilder.append(", ");
        }
        stringBuilder.append(']');
    }

    /**
     * True when the character two positions before the placeholder is a backslash; indexes 0 and 1
     * have no such character.
     */
    public static final boolean isEscaped(String messagePattern, int delimeterStartIndex) {

        if (delimeterStartIndex >= 2 && messagePattern.charAt(delimeterStartIndex - 2) == '\\') {
            return true;
        }

        return false;
    }
}
