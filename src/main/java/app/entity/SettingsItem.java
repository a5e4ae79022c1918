/*
 * Enum of settings entries: INVALID, about us, version info and toolbar.
 */
package app.entity;

public enum SettingsItem {
	INVALID(),
	ABOUT_US(),
	VERSION_INFO(),
	TOOLBAR(),
}
