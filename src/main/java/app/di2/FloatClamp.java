/*
 * Stores value into array[index] only when it already lies in [0, 1] within 1.05E-6, else stores
 * NaN, and returns 1 or 0 to match.
 */
package app.di2;

public final class FloatClamp {

    public static final int clampAndStore(float value, float[] array, int index) {
        float newValue = 0.0f;
        if (!(value < 0.0f)) {
            newValue = value;
        }
        if (newValue > 1.0f) {
            newValue = 1.0f;
        }
        // For 1.5 the clamp gives 1.0, off by 0.5, so NaN is stored and 0 returned; a NaN input
        // stays NaN and also returns 0.
        if (Math.abs(newValue - value) > 1.05E-6f) {
            newValue = Float.NaN;
        }
        array[index] = newValue;
        return !Float.isNaN(newValue) ? 1 : 0;
    }
}
