/*
 * ValueHolder whose value is always null, and only code in this package can create it.
 */
package models;

public final class NullValueHolder extends ValueHolder {
    protected NullValueHolder() {
        super(null);
    }
}
