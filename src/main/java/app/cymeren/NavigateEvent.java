package app.cymeren;

/**
 * Marker type for the config a platform is created with.
 */
public interface NavigateEvent {
}
