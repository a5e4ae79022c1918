package tv.belsario.api;

/**
 * Options of a smart play request.
 */
public class SmartPlayOptions {

    public SmartPlayCardVisibility smartPlayCardVisibility;

    public boolean isFromSmartNotification;
}
