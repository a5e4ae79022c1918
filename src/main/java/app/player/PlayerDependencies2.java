package app.player;

/**
 * Holds five providers for the player, passed in by position.
 */
public final class PlayerDependencies2 {
    public final Sv.d_2 playerRepository;
    public final Sv.d_2 adRepository;
    public final Sv.d_2 analytics;
    public final Sv.d_2 logger;
    public final Sv.d_2 config;

    /**
     * The argument order sets which provider fills each field, so swapping arguments swaps the
     * dependencies.
     */
    public PlayerDependencies2(Sv.d_2 provider, Sv.d_2 provider2, Sv.d_2 provider3, Sv.d_2 provider4, Sv.d_2 provider5) {
        this.playerRepository = provider;
        this.adRepository = provider2;
        this.analytics = provider3;
        this.logger = provider4;
        this.config = provider5;
    }
}
