/*
 * Data class whose generated equals, hashCode, toString and copy cover all thirteen properties,
 * including lastPlayedPosition; id also goes to NamedBase.
 */
package app.watch.model

data class WatchVideoItemModel(
    override val id: String,
    val index: Int?,
    val title: String,
    val videoUrl: String,
    val durationTime: String,
    val imageUrl: String,
    val provider: String,
    val publisherImageUrl: String,
    val publisher: String,
    val publishTime: String,
    val lastPlayedPosition: Long,
    val categoryImageUrl: String,
    val categoryName: String,
) : NamedBase(id)
