package app.read.viewmodel;

public final class FloatPairUtils {
    public static final int DEFAULT_ZERO = 0;

    // Packs the first float into the high 32 bits and the second into the low 32 bits.
    public static final long packFloats(float first, float second) {
        // The mask drops the sign extension of the second value, so it cannot overwrite the first
        // value's bits in the high half.
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
    }

    // True when neither packed float is infinite or NaN.
    public static final boolean isSpecialFloatPair(long j) {
        // Checks the exponent bits of both halves at once, using a single subtraction across the
        // two 32-bit lanes.
        return ((j & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L;
    }

    // True unless the value is the packed NaN/NaN marker (sign bits ignored).
    public static final boolean isNotPositiveInfinity(long j) {
        return (j & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }
}
