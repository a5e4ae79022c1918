/*
 * Stateless Strategy implementation exposed as one shared INSTANCE.
 */
package audio.focus;

public final class DefaultStrategy implements Strategy {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();
}
