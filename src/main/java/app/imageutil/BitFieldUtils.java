/*
 * Reads a five-bit field: extractBits(0x3E0, 5) shifts right and masks to 31.
 */
package app.imageutil;

public final class BitFieldUtils {
    public static final int DEFAULT_VALUE = 0;

    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 0x1F;
    }
}
