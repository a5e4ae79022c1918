/*
 * A stateless EventPolicy shared through its single INSTANCE.
 */
package ui.common;

public final class NoOpPolicy implements EventPolicy {

    public static final NoOpPolicy INSTANCE = new NoOpPolicy();

}
