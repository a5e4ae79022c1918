/*
 * Empty class whose only content is the SerializationMarker annotation.
 */
package client;

import runtime.SerializationMarker;

@SerializationMarker
public final class ClientMarker {
}
