package app.player;

public final class PlayerDependencies {

    /**
     * Holds three providers; the names need not match the types they return.
     */
    public final Sv.d_2 playerProvider;
    public final Sv.d_2 stateProvider;
    public final Sv.d_2 analyticsProvider;

    public PlayerDependencies(
            Sv.d_2 playerProvider,
            Sv.d_2 stateProvider,
            Sv.d_2 analyticsProvider) {
        this.playerProvider = playerProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
