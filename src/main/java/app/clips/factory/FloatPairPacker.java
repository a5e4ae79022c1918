/*
 * Packs the raw bits of two floats into one long, first in the high 32 bits and second in the low
 * 32. The mask stops sign extension from overwriting the high half.
 */
package app.clips.factory;

public final class FloatPairPacker {
    public static long packFloats(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
    }
}
