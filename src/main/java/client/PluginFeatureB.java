/*
 * Package-private, member-less implementation of the empty PluginMarker interface.
 */
package client;

final class AlternatePluginFeature implements PluginMarker {

}
