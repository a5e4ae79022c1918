/*
 * Unchecked exception for failed storyteller ad fetches, with one shared instance that carries a
 * fixed message.
 */
package app.ads4;

public final class StorytellerAdsFetchException extends RuntimeException {
    public static final StorytellerAdsFetchException instance = new StorytellerAdsFetchException("Error fetching storyteller ads");

    public StorytellerAdsFetchException(String message) {
        super(message);
    }
}
