/*
 * Single-method interface that supplies a boolean value on demand.
 */
package app.callbacks2;

public interface BooleanProvider {
    boolean getValue();
}
