/*
 * Abstract base for viewer states such as ClosedViewerState and IdleViewerState.
 */
package app.melsanex;

public abstract class ViewerState {
}
