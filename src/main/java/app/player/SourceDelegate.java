/*
 * Implements SourceMarker and holds one PlayerDependencies instance, set once in the constructor.
 */
package app.player;

public final class SourceDelegate implements SourceMarker {
    public final PlayerDependencies delegate;

    public SourceDelegate(PlayerDependencies playerDependencies) {
        this.delegate = playerDependencies;
    }
}
