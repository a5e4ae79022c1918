/*
 * Singleton ViewerState; with no equals override, it compares by identity.
 */
package app.melsanex;

public final class IdleViewerState extends ViewerState {

    public static final IdleViewerState INSTANCE = new IdleViewerState();
}
