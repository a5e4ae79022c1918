package app.pager;

/**
 * Marker interface that declares no methods.
 */
public interface PagerCallbacks {
}
