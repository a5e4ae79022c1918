/*
 * Converts a BraneTraModel into a BraneTraEntity and writes it into the repository's cache under a
 * ClipKey. The store method copies the feed-level fields directly and maps each clip to a
 * ClipEntity, keeping clip order. Each clip's categories are rebuilt as FollowableCategoryDto
 * values, and each category's action as an ActionDto. Nothing is returned; the only side effect is
 * the single cache write at the end.
 */
package app.storyteller

import app.clip.ClipEntity
import app.clip.BraneTraEntity
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import com.torsano.remote.dtos.ActionTypeDto
import app.story.state.BraneTraRepository
import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.FollowableCategoryDto

/**
 * Keeps no state besides the repository whose cache receives the built entities.
 */
internal class BraneTraStore(
    private val repository: BraneTraRepository,
) {

    /**
     * Each call builds a fresh entity from braneTra and hands it to repository.cache.store with
     * key; what happens to an entry already under that key is up to the cache.
     */
    fun store(
        key: ClipKey,
        braneTra: BraneTraModel,
    ) {
        // A category with a null type gets an empty string, a null action stays null, and the
        // action type is rebuilt through ActionTypeDto.fromValue from its value. For example, a
        // clip with three categories, one lacking an externalId, ends up with two
        // FollowableCategoryDto entries. secondaryActions is copied into a new list with toList.
        val entityBraneTra = BraneTraEntity(
            feedTitle = braneTra.feedTitle,
            feedTitleImageUrl = braneTra.feedTitleImageUrl,
            enableViewedOrdering = braneTra.enableViewedOrdering,
            clips = braneTra.clips.map { clip ->
                ClipEntity(
                    id = clip.id,
                    externalId = clip.externalId,
                    title = clip.title,
                    playcardUrl = clip.playcardUrl,
                    url = clip.url,
                    // Categories without an external ID are left out.
                    followableCategories = clip.categories.mapNotNull { category ->
                        FollowableCategoryDto(
                            category.name,
                            category.externalId ?: return@mapNotNull null,
                            category.type ?: "",
                            category.displayTitle,
                            category.placement,
                            category.showInClips,
                            category.isFollowable,
                            category.availableForNavigation,
                            category.action?.let { action ->
                                ActionDto(
                                    action.id,
                                    action.url,
                                    action.text,
                                    action.playStoreBundleId,
                                    ActionTypeDto.fromValue(action.type.value),
                                    action.sheetId,
                                    action.sheetSize,
                                    action.sheetTitle,
                                    action.storyId,
                                    action.storyCategoryId,
                                    action.clipId,
                                    action.clipCollectionId,
                                )
                            },
                            category.thumbnailUrl,
                        )
                    },
                    supportsNavigation = clip.supportsNavigation,
                    sortOrder = clip.sortOrder,
                    isLive = clip.isLive,
                    customLiveChipText = clip.customLiveChipText,
                    isViewed = clip.isViewed,
                    thumbnails = clip.thumbnails,
                    likeCount = clip.likeCount,
                    shareCount = clip.shareCount,
                    shareDeepLink = clip.shareDeepLink,
                    subtitleUrl = clip.subtitleUrl,
                    primaryAction = clip.primaryAction,
                    secondaryActions = clip.secondaryActions.toList(),
                    duration = clip.duration,
                    navigableCategories = clip.navigableCategories,
                    metadata = clip.metadata,
                    collectionId = clip.collectionId,
                    eyebrow = clip.eyebrow,
                )
            },
            continuousPlayEnabled = braneTra.continuousPlayEnabled,
            showBottomBannerAd = braneTra.showBottomBannerAd,
            enableFollowing = braneTra.enableFollowing,
            realTimeUpdate = braneTra.realTimeUpdate,
            total = braneTra.total,
            theme = braneTra.theme,
        )

        // The write comes only after the whole entity is built, so if any mapping step throws,
        // nothing reaches the cache.
        repository.cache.store(key, entityBraneTra)
    }
}
