package support;

/**
 * Builds a log message from its parts, in order; a null part is written as "null".
 */
public final class LogMessageFormatter {

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
