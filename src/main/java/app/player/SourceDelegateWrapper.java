/*
 * Implements QuizFactory and keeps one PlayerStateHolder, assigned once in the constructor.
 */
package app.player;

public final class SourceDelegateWrapper implements QuizFactory {
    public final PlayerStateHolder delegate;

    public SourceDelegateWrapper(PlayerStateHolder playerStateHolder) {
        this.delegate = playerStateHolder;
    }
}
