/*
 * Function object that keeps a listener, an item type and an index, and on each call passes them,
 * with the item id and collection id it receives, to onTrackEvent.
 */
package app.feed5

class ContentFeedActionLambda : (String, String) -> Unit {
    public val listener: FeedCallbacks
    public val itemType: String
    public val index: Int

    public constructor(
        listener: FeedCallbacks,
        itemType: String,
        index: Int
    ) {
        this.listener = listener
        this.itemType = itemType
        this.index = index
    }

    /**
     * Argument order is index, itemId, collectionId, itemType.
     */
    public override operator fun invoke(itemId: String, collectionId: String) {
        this.listener.onTrackEvent(
            this.index,
            itemId,
            collectionId,
            this.itemType
        )
    }
}
