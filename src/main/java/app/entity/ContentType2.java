/*
 * Enum naming three content kinds: SPONSORED, EDITORIAL and UNRECOGNIZED.
 */
package app.entity;

public enum ContentType2 {
	
	SPONSORED(),
	
	EDITORIAL(),
	
	UNRECOGNIZED();
}
