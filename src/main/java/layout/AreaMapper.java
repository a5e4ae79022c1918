package layout;

import kotlin.jvm.functions.Function1;

import geometry.AdCombinedLambda;

/**
 * Maps a packed pair of ints to their product as a Float, e.g. low 4 and high 6 give 24.0.
 */
public final class AreaMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The packed value carries two 32-bit ints: the low and the high half.
        long packed = ((AdCombinedLambda) obj).packedValue;
        // The int product is taken before widening to float, so it wraps on overflow.
        return Float.valueOf(((int) (packed & 4294967295L)) * ((int) (packed >> 32)) * 1.0f);
    }
}
