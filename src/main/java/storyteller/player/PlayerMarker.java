/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package storyteller.player;

public interface PlayerMarker {}
