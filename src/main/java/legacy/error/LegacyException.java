/*
 * Checked exception with no added state, made empty or around a cause.
 */
package legacy.error;

@Deprecated
public final class LegacyException extends Exception {

    public LegacyException() {
    }

    public LegacyException(Throwable cause) {
        super(cause);
    }
}
