/*
 * Final class with only a public no-argument constructor and no state.
 */
package app.di2;

public final class ReservedHolder {

    public ReservedHolder() {}
}
