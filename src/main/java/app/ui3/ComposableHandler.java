/*
 * Marker interface that adds no members to Renderer.
 */
package app.ui3;

public interface ComposableHandler extends Renderer {
}
