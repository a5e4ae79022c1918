/*
 * Rewarded subtype of AdSlot that declares nothing further.
 */
package app.adslot;

public interface RewardedAdSlot extends AdSlot {
}
