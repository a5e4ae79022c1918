/*
 * Memberless final class with no state or behavior.
 */
package storyteller.player;

public final class EmptyHolder {}
