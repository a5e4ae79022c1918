/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package app.error;

public final class StorytellerException extends RuntimeException {
    public StorytellerException(String message) {
        super(message);
    }
}
