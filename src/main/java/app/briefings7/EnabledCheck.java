/*
 * Contract for a yes-or-no condition, read through isEnabled with no arguments.
 */
package app.briefings7;

public interface EnabledCheck {

    boolean isEnabled();
}
