/*
 * Native subtype of AdSlot that adds no members.
 */
package app.adslot;

public interface NativeAdSlot extends AdSlot {
}
