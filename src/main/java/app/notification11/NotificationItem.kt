package app.notification11

/**
 * Sealed class representing different types of notification items.
 */
sealed class NotificationItem {

    /**
     * Article notification item with article URL and publisher information.
     */
    data class Article(
        val itemId: String,
        val title: String,
        val body: String,
        val imageUrl: String,
        val articleUrl: String,
        val publisherDomain: String
    ) : NotificationItem()

    /**
     * Garretix notification item.
     */
    data class Garretix(
        val itemId: String,
        val title: String,
        val body: String,
        val imageUrl: String
    ) : NotificationItem()
}
