/*
 * Declares a final Transition subtype with no members of its own.
 */
package transition;

public final class FadeTransition extends Transition {
}
