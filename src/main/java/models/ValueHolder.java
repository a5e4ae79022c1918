/*
 * Base type holding one immutable string, which a subclass may set to null.
 */
package models;

public abstract class ValueHolder {
    public final String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
