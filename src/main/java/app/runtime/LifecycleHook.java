/*
 * Callbacks for start, restart and stop, implemented by objects that react to lifecycle changes.
 */
package app.runtime;

public interface LifecycleHook {
    void onStart();

    void onRestart();

    void onStop();
}
