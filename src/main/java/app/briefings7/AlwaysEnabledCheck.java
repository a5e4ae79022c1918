/*
 * An EnabledCheck that answers true on every call, with no condition.
 */
package app.briefings7;

public final class AlwaysEnabledCheck implements EnabledCheck {

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
