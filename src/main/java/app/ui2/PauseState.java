/*
 * Stateless pause marker: all PauseState objects are equal, share hash 1 and have one fixed text
 * form.
 */
package app.ui2;

public final class PauseState implements PlaybackState {

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PauseState);
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "Pause(showPlayButton=true)";
    }
}
