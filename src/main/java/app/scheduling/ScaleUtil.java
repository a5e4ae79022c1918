package app.scheduling;

/**
 * Reads sizes packed as two floats in one long.
 */
public final class ScaleUtil {
    // Each size packs the width float in the high 32 bits and the height float in the low 32 bits
    public static final float minScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }
}
