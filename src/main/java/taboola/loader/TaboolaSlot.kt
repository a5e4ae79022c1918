package taboola.loader

// --------------------------------------------------------------------------
// Data classes
// --------------------------------------------------------------------------

/**
 * Represents a configuration for a specific Taboola native placement.
 *
 * This class acts as a unique key for identifying Taboola ad slots and is used as the
 * cache key for the fetched Taboola recommendations.
 *
 * @property screenName The identifier for the screen the slot belongs to.
 * @property groupId The identifier for the content group where the ad appears.
 * @property taboolaPlacement The Taboola placement ID used to fetch content from the Taboola SDK.
 */
data class TaboolaSlot(
    val screenName: String,
    val groupId: String,
    val taboolaPlacement: String,
) {
    /**
     * Overridden only to print "Slot" instead of the class name; equality and hashing still cover
     * all three fields, so slots differing only in screen or group are distinct cache keys.
     */
    override fun toString(): String =
        "Slot(screenName=$screenName, groupId=$groupId, taboolaPlacement=$taboolaPlacement)"
}
