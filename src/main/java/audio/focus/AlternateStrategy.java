/*
 * Stateless Strategy implementation exposed as one shared INSTANCE.
 */
package audio.focus;

public final class AlternateStrategy implements Strategy {
    public static final AlternateStrategy INSTANCE = new AlternateStrategy();
}
