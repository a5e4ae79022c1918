/*
 * Public, member-less implementation of the empty PluginMarker interface.
 */
package client;

public final class PluginFeature implements PluginMarker {

}
