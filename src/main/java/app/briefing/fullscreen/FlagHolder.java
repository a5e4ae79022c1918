/*
 * Mutable holder for one boolean flag, false until set.
 */
package app.briefing.fullscreen;

public final class FlagHolder {
    public boolean enabled;
}
