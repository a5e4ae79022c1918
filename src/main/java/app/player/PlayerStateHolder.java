/*
 * Holds a state provider and a player provider for callers to read directly; it has no logic of
 * its own.
 */
package app.player;

public final class PlayerStateHolder {

    public final dagger.internal.Provider stateProvider;
    public final dagger.internal.Provider playerProvider;

    public PlayerStateHolder(
            dagger.internal.Provider stateProvider,
            dagger.internal.Provider playerProvider) {
        this.stateProvider = stateProvider;
        this.playerProvider = playerProvider;
    }
}
