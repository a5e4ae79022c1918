/*
 * Marker interface for text nodes, adding nothing beyond the Node2 operations.
 */
package dom;

public interface Text extends Node2 {
}
