/*
 * Turns clips or story read states into TileModel values for display. The two functions compute
 * unread in the same way, but they set pinned, alwaysLiveUnread, sortOrder and the titles
 * differently.
 */
@file:JvmName("TileMapper")

package tiles

import app.branetra.ClipModel
import app.page.loading.StoryReadState

import com.torsano.domain.entities.thumbnails.Thumbnails

import images.ThumbnailSize

fun mapToTileModels(
    items: List<ClipModel>,
    showUnreadIndicator: Boolean,
    showTitle: Boolean,
): ArrayList<TileModel> {
    // For each clip, the id decides placeholder by a case-insensitive search for "placeholder",
    // and shortTitle is left empty.
    return ArrayList(items.map {
        // Because this is SMALL, the when below always takes the SMALL branch, so profileImage is
        // the small thumbnail.
        val thumbnailSize = ThumbnailSize.SMALL
        // unread is true when the clip is unviewed or the indicator is off. For example, a viewed
        // clip with showUnreadIndicator true gives false, and with it false gives true. A live
        // clip also sets alwaysLiveUnread, while pinned is always false.
        TileModel(
            id = it.id,
            placeholder = it.id.contains(
                "placeholder",
                ignoreCase = true
            ),
            url = Thumbnails(
                small = it.thumbnails.small,
                medium = it.thumbnails.medium,
                large = it.thumbnails.large
            ),
            title = it.title,
            shortTitle = "",
            unread = !it.isViewed || !showUnreadIndicator,
            live = it.isLive,
            customLiveChipText = it.customLiveChipText,
            pinned = false,
            alwaysLiveUnread = it.isLive,
            profileImage = (
                    when (thumbnailSize) {
                        ThumbnailSize.LARGE -> {
                            it.thumbnails.large
                        }
                        ThumbnailSize.MEDIUM -> {
                            it.thumbnails.medium
                        }
                        ThumbnailSize.SMALL -> {
                            it.thumbnails.small
                        }
                    }
                    ),
            showUnreadIndicator = showUnreadIndicator,
            sortOrder = it.sortOrder,
            eyebrowText = it.eyebrow,
            showTitle = showTitle
        )
    })
}

/**
 * Builds a tile from a story. The title comes from the long display title and shortTitle from the
 * short one.
 */
fun toTileModel(storyReadState: StoryReadState, showUnreadIndicator: Boolean, showTitle: Boolean): TileModel {
    // unread is true when the indicator is off or the story is unread. pinned comes from the
    // story, alwaysLiveUnread is false and sortOrder is 0.
    return TileModel(
        id = storyReadState.story.id,
        placeholder = storyReadState.story.isPlaceholder,
        url = storyReadState.story.thumbnails,
        title = storyReadState.story.titles.longDisplay,
        shortTitle = storyReadState.story.titles.shortDisplay,
        unread = !showUnreadIndicator || !storyReadState.isRead,
        live = storyReadState.story.isLive,
        customLiveChipText = storyReadState.story.customLiveChipText,
        pinned = storyReadState.story.isPinned,
        alwaysLiveUnread = false,
        profileImage = storyReadState.story.profilePictureUri,
        showUnreadIndicator = showUnreadIndicator,
        sortOrder = 0,
        eyebrowText = storyReadState.story.eyebrow,
        showTitle = showTitle
    )
}
