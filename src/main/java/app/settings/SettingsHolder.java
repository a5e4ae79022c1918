/*
 * Empty final class with no members; it declares no state or behavior.
 */
package app.settings;

public final class SettingsHolder {
}
