package hashing;

/**
 * One step of a generated hashCode: adds the hash of a long field to the running result and
 * multiplies by the factor.
 */
public final class LongHashHelper {

    private LongHashHelper() {
    }

    public static int mix(int result, long value, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
