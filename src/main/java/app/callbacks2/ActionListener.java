/*
 * Callback interface with two parameterless hooks, named primary and secondary.
 */
package app.callbacks2;

public interface ActionListener {
    void onPrimary();

    void onSecondary();
}
