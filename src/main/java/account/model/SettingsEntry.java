/*
 * Abstract base type that declares no members and cannot be instantiated directly.
 */
package account.model;

public abstract class SettingsEntry {
}
