package tv.belsario.api.plugin.player;

/*
This enum is used to differentiate different view that can be fetched from any plugin.
 */
public enum PlayerCardPluginViewType {
    /**
     * FULL_MINUS_MINI is the part of the full view that the mini view does not cover.
     */
    FULL,
    MINI,
    FULL_MINUS_MINI,
}
