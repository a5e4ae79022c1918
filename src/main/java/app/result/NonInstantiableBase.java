/*
 * Abstract base whose only public constructor takes an int, ignores it and delegates to the
 * private no-argument constructor.
 */
package app.result;

public abstract class NonInstantiableBase {
    private NonInstantiableBase() {
    }

    public NonInstantiableBase(int unused) {
        this();
    }
}
