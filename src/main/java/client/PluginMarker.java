/*
 * Methodless marker interface; implementing it only tags a type.
 */
package client;

public interface PluginMarker {
}
