package app.player;

public final class PlayerStateHolder {

    /**
     * Holds two providers; nothing here is resolved until get() is called.
     */
    public final Sv.d_2 stateProvider;
    public final Sv.d_2 playerProvider;

    public PlayerStateHolder(
            Sv.d_2 stateProvider,
            Sv.d_2 playerProvider) {
        this.stateProvider = stateProvider;
        this.playerProvider = playerProvider;
    }
}
