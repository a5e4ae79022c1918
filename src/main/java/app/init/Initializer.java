/*
 * Contract for a component whose setup runs when init is called.
 */
package app.init;

public interface Initializer {
    void init();
}
