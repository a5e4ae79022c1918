/*
 * Generic supplier interface whose single method, provide, returns a value of type T.
 */
package app.supply;

public interface Provider<T> {

    public abstract T provide();
}
