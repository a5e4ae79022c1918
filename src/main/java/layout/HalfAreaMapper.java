package layout;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.IntSize;

/**
 * Maps a packed pair of ints to half their product as a Float, e.g. low 4 and high 6 give 12.0.
 */
public final class HalfAreaMapper implements Function1<IntSize, Float> {
    @Override
    public final Float invoke(IntSize obj) {
        // The packed value carries two 32-bit ints: the low and the high half.
        long packed = obj.getPackedValue();
        // Both halves are multiplied as ints before the float step, so large sizes can overflow
        // int first.
        return Float.valueOf(((int) (packed & 4294967295L)) * ((int) (packed >> 32)) * 0.5f);
    }
}
