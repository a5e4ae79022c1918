/*
 * Lists the five lifecycle states a player moves through, ending in DESTROYED.
 */
package ads.inline;

public enum PlayerState {
	LOADING,
	READY,
	RESUMED,
	PAUSED,
	DESTROYED
}
