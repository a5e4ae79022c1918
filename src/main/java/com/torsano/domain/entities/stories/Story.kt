/*
 * Holds one story's pages and display data as a parcelable value, with derived flags that mark
 * debug names, ad placement, read state, placeholders and spacers. Placeholder and spacer stories
 * are recognised only by case-insensitive id prefixes, so the companion's factories must keep
 * building ids with those prefixes. Page lookups go through the pages list, and the unread lookup
 * also reads page ids from the status store.
 */
package com.torsano.domain.entities.stories

import activity.AdPlacement
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.thumbnails.Thumbnails
import java.util.UUID
import kotlinx.parcelize.Parcelize
import status.ReadStatus
import app.stories.InMemoryUserStatusStore
import app.stories.Contract

/**
 * A story is a collection of pages
 */
@Keep
@Parcelize
data class Story(
        val id: String,
        val titles: StoryTitles,
        val profilePictureUri: String,
        val readStatus: ReadStatus,
        val pageCount: Int,
        val isAd: Boolean = false,
        val timestamp: String = "",
        val thumbnails: Thumbnails,
        var pages: List<Page>,
        val categories: List<StorytellerCategory>,
        val adId: String? = null,
        val adIndex: Int? = null,
        val isLive: Boolean,
        val isPinned: Boolean,
        val chipText: String?,
        val customLiveChipText: String? = null,
        val publishAt: Long?,
        val sortOrder: Int?,
        val isClip: Boolean,
        val showNew: Boolean,
        val metadata: Map<String, String>?,
        val storyAdRelatedId: String? = null,
        val showTileTitle: Boolean = true,
        val eyebrow: String? = null
) : Parcelable {

    /**
     * Set once at construction from the current fields; a copy from placeholders() has an id
     * starting "placeholder 0" and differs from EMPTY, so it gets "PLACEHOLDER".
     */
    val dbgName: String = when {
            this == EMPTY -> "EMPTY"
            isPlaceholder -> "PLACEHOLDER"
            else -> titles.shortDisplay
        }

    /**
     * Only an ad with exactly one page goes between stories; a three-page ad and every non-ad
     * story give BETWEEN_PAGES.
     */
    val adPlacement: AdPlacement
        get() = if (isAd && pages.size == 1) { AdPlacement.BETWEEN_STORIES } else {
            AdPlacement.BETWEEN_PAGES
        }

    val categoryNames: List<String>
        get() = categories.map { it.name }

    /**
     * Try to return the first unread page if possible, otherwise the first page
     */
    internal fun getFirstUnreadPage(statusRepo: Contract): Page? {
        // statusRepo must be an InMemoryUserStatusStore, otherwise this cast throws
        // ClassCastException.
        val store = statusRepo as InMemoryUserStatusStore
        // snapshot of the read page ids, taken under the store's lock
        val readPageIds = synchronized(store) { store.readPageIds.toSet() }
        val unreadPages = pages.filter { it.id !in readPageIds }
        // With pages p1, p2, p3 and p1 read this returns p2; if all are read it falls back to p1,
        // and with no pages it returns null.
        return (if (unreadPages.isEmpty()) pages else unreadPages).firstOrNull()
    }

    internal fun getPage(id: String): Page? {
        // If several pages share an id, the first in list order wins; an unknown id gives null.
        return pages.firstOrNull { it.id == id }
    }

    val pageIds: List<String>
        get() = pages.map { it.id }

    /**
     * The match ignores case, so "Placeholder 1" also counts.
     */
    val isPlaceholder: Boolean
        get() = id.startsWith("placeholder", true)

    val isRead: Boolean
        get() = readStatus == ReadStatus.READ

    val isSpacer: Boolean
        get() = id.startsWith("STORY_SPACER_", true)

    @Keep
    companion object {
        // Built once, so its random id stays fixed for the app run and its fields serve as the
        // template for placeholders().
        val EMPTY = Story(
            id = UUID.randomUUID().toString(),
            titles = StoryTitles.EMPTY,
            profilePictureUri = "",
            readStatus = ReadStatus.UNREAD,
            pageCount = 0,
            isAd = false,
            thumbnails = Thumbnails.EMPTY,
            pages = emptyList(),
            categories = emptyList(),
            isLive = false,
            isPinned = false,
            chipText = null,
            publishAt = null,

            sortOrder = null,

            isClip = false,
            showNew = false,
            metadata = emptyMap()
        )

        // Each read builds a new story with a fresh random id, so two spacers never compare equal.
        val SPACER: Story
            get() = Story(
                id = "STORY_SPACER_${UUID.randomUUID()}",
                titles = StoryTitles.EMPTY,
                profilePictureUri = "",
                readStatus = ReadStatus.UNREAD,
                pageCount = 0,
                isAd = false,
                thumbnails = Thumbnails.EMPTY,
                pages = emptyList(),
                categories = emptyList(),
                isLive = false,
                isPinned = false,
                chipText = null,
                publishAt = null,
                sortOrder = null,
                isClip = false,
                showNew = false,
                metadata = emptyMap()
            )

        // The positional argument replaces only id: a count of 3 gives "placeholder 0" to
        // "placeholder 2", and a count of 0 or less gives an empty list.
        internal fun placeholders(count: Int) = (0 until count).map { EMPTY.copy("placeholder $it") }

    }
}
