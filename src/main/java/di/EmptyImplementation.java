/*
 * An ActivityTracker that declares no members of its own.
 */
package di;

public final class EmptyImplementation implements ActivityTracker {
}
