/*
 * Declares an empty interface with no members to implement.
 */
package app.contract;

public interface ContractMarker {
}
