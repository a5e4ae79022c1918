package app.util;

public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the value to the hash and multiplies the sum, as one step of a field-by-field hash. */
    public static int combine(int hash, int value, int multiplier) {
        return (hash + value) * multiplier;
    }
}
