package hash;

/**
 * One step of a generated hashCode: adds the hash of an int field to the running result and
 * multiplies by 31.
 */
public final class HashHelper {

    private HashHelper() {
    }

    public static int mix(int value, int result) {
        return (result + Integer.hashCode(value)) * 31;
    }
}
