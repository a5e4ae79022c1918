package activity;

/**
 * The playback analytics of a player's current page or clip, as the view models hold it; the
 * trackers cast it to the event sink they report to.
 */
public interface EventSinkHolder {
}
