/*
 * Half-open range test: true when min <= value < max, so 2.0 fails for [1, 2).
 */
package ads.nativead;

public final class RangeUtils {
    public static boolean inRange(double value, float min, float max) {
        return value >= min && value < max;
    }
}
