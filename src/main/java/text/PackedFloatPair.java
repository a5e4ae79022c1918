package text;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedFloatPair {
    public static final int Zero;

    public static final long Unspecified;

    // First value goes into the high 32 bits, second into the low 32 bits.
    public static long packFloats(float val1, float val2) {
        long lsb = Float.floatToRawIntBits(val2) & 0xFFFFFFFFL;
        long msb = Float.floatToRawIntBits(val1) & 0xFFFFFFFFL;
        return (msb << 32) | lsb;
    }

    static {
        Zero = 0;

        // Both halves are NaN, so this never equals the packing of two non-NaN floats.
        Unspecified = packFloats(Float.NaN, Float.NaN);
    }
}
