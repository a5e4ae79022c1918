package layout;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.IntSize;

/**
 * Maps a packed pair of ints to their product as a Float, e.g. low 4 and high 6 give 24.0.
 */
public final class AreaMapper implements Function1<IntSize, Float> {
    @Override
    public final Float invoke(IntSize obj) {
        // The packed value carries two 32-bit ints: the low and the high half.
        long packed = obj.getPackedValue();
        // The int product is taken before widening to float, so it wraps on overflow.
        return Float.valueOf(((int) (packed & 4294967295L)) * ((int) (packed >> 32)) * 1.0f);
    }
}
