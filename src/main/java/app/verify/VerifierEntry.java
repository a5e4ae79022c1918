package app.verify;

/**
 * When a device was last reached: the result holds for a while and then expires.
 */
public final class VerifierEntry {
    /** How long a successful check is trusted. */
    public static final long VALID_MILLIS = 60000L;

    public final long expiresAt;

    public VerifierEntry(long verifiedAt) {
        this.expiresAt = verifiedAt + VALID_MILLIS;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > this.expiresAt;
    }
}
