/*
 * Holds a publisher's display name and image URL.
 */
package app.models

data class PublisherModel(
    val imageUrl: String,
    val name: String,
)
