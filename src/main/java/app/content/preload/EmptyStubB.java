package app.content.preload;

import Sv.d_2;

/**
 * Marker type with no members; it only satisfies the d_2 interface.
 */
public final class EmptyStubB implements d_2 {

}
