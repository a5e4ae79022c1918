package app.player;

/**
 * A holder of the component objects that view model factories read their services from.
 */
public interface ComponentHolder {
}
