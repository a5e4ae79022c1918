/*
 * Marker interface with no members; ArrayDequeFactory implements it.
 */
package app.entrypoint.dao;

public interface EntryPointsBuffer {
}
