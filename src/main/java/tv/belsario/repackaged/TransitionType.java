/*
 * Names the three view transitions between mini and full layouts.
 */
package tv.belsario.repackaged;

public enum TransitionType {
    MINI_TO_FULL_MINUS_MINI,
    FULL_TO_MINI,
    MINI_TO_FULL
}
