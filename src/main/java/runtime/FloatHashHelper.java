package runtime;

/**
 * One step of a generated hashCode: adds the hash of a float field to the running result and
 * multiplies by the factor.
 */
public final class FloatHashHelper {

    private FloatHashHelper() {
    }

    public static int combine(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }
}
