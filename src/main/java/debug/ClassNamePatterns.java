package debug;

import java.util.regex.Pattern;

/**
 * Holds a pattern matching a trailing run of $-prefixed name parts.
 */
public final class ClassNamePatterns {
    // Compiled once at class load; the result is not kept.
    static {
        Pattern.compile("(\\$[a-zA-Z0-9._]*)+$");
    }
}
