/*
 * Manages named PathPattern markers: look one up, check whether one exists, add one, or detach it
 * by name.
 */
package tv.belsario.repackaged;

public interface IMarkerFactory {
    PathPattern getMarker(String name);
    boolean exists(String name);
    boolean detachMarker(String name);
    PathPattern addMarker(String name);
}
