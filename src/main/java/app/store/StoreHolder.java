/*
 * Holds one shared StoreFactory instance in a static field.
 */
package app.store;

public abstract class StoreHolder {
    public static final StoreFactory factory = new StoreFactory();
}
