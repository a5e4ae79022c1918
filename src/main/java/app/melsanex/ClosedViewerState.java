/*
 * Singleton ViewerState; with no equals override, it compares by identity.
 */
package app.melsanex;

public final class ClosedViewerState extends ViewerState {

    public static final ClosedViewerState INSTANCE = new ClosedViewerState();
}
