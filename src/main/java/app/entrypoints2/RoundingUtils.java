/*
 * Holds a rounding helper and acts as an SLF4J logger factory that hands out the no-op logger for
 * every name.
 */
package app.entrypoints2;

public final class RoundingUtils implements org.slf4j.ILoggerFactory {
    public static final int ZERO = 0;

    // Rounds away from zero, then negates.
    public static final int truncateAndNegate(float value) {
        // Example: 2.3 becomes 3 and returns -3; -2.3 becomes -3 and returns 3.
        float truncated = value >= 0.0f ? (float) Math.ceil(value) : (float) Math.floor(value);
        return (int) truncated * -1;
    }

    @Override
    public org.slf4j.Logger getLogger(String name) {
        return org.slf4j.helpers.NOPLogger.NOP_LOGGER;
    }
}
