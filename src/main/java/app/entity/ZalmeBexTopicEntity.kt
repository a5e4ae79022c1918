package app.entity

/**
 * A topic counts as subscribed only when subscribedTime is a positive value.
 */
data class ZalmeBexTopicEntity(

    /**
     * The unique id for this topic
     */
    @JvmField val id: String,
    /**
     * The display name for this topic
     */
    @JvmField val name: String,
    /**
     * The icon for this topic
     */
    @JvmField val iconUrl: String,
    /**
     * The subscribed time for this topic
     */
    @JvmField val subscribedTime: Long?,
) {

    /**
     * Indicates whether this topic has been already subscribed or not, based on the
     * [subscribedTime] for this topic
     */
    @JvmField val isSubscribed: Boolean = subscribedTime != null && subscribedTime > 0
}
