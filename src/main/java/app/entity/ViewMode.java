/*
 * Enum of two view modes, STANDARD and FOCUSED.
 */
package app.entity;

public enum ViewMode {
	
	STANDARD(),
	
	FOCUSED(),
}
