package tv.belsario.api;

/**
 * Forces the smart play card shown or hidden; left unset, configuration decides.
 */
public enum SmartPlayCardVisibility {
    SmartPlayCardVisibilityForceShow,
    SmartPlayCardVisibilityForceHide
}
