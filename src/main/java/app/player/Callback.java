/*
 * Declares a single no-argument callback, onComplete, that returns nothing.
 */
package app.player;

public interface Callback {
    public void onComplete();
}
