/*
 * Packs a float into a long, with a unit type in bit 32 and up and the raw float bits in the low
 * 32 bits, and checks that a packed value carries a type.
 */
package ui.unit;

import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

public final class DurationUnits {
    public static final void checkSpecified(long packed) {
        // The unit type lives in the high bits; none set means the value is unspecified.
        if ((packed & 0xFF00000000L) == 0L) {
            InlineClassHelperKt.throwIllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static final long fromDoubleValue(double value) {
        // Both factories use the same type tag, bit 32. The double is narrowed to float first, so
        // precision beyond float is lost.
        long type = 0x100000000L;
        float f = (float)value;
        return packWithFloat(type, f);
    }

    public static final long fromIntValue(int value) {
        long type = 0x100000000L;
        return packWithFloat(type, value);
    }

    public static final long packWithFloat(long type, float value) {
        int bits = Float.floatToRawIntBits(value);
        // The mask stops sign extension: -1.0f has bit 31 set, and without the mask widening would
        // fill the type bits with ones.
        long lowBits = bits & 0xFFFFFFFFL;
        type |= lowBits;
        return type;
    }
}
