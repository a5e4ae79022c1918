/*
 * Marker subtype of AdSlot with no members of its own.
 */
package app.adslot;

public interface BannerAdSlot extends AdSlot {
}
