/*
 * Holds the display state for one story tile, built by the mapping functions. Data-class equality
 * compares every field, so tiles with the same values are equal.
 */
package tiles

import com.torsano.domain.entities.thumbnails.Thumbnails

data class TileModel(
    val id: String,
    val placeholder: Boolean,
    val url: Thumbnails,
    val profileImage: String,
    val title: String,
    val shortTitle: String,
    val unread: Boolean,
    val live: Boolean,
    val customLiveChipText: String?,
    val pinned: Boolean,
    val alwaysLiveUnread: Boolean,
    val showUnreadIndicator: Boolean,
    val showTitle:Boolean,
    val sortOrder: Int,
    val eyebrowText: String?,
)
