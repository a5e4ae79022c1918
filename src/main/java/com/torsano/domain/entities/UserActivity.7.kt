package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep

/**
 * UserActivity - Data class that represents the engagement analytics.
 *
 * This also holds information about the state of the library to enrich the analytics information.
 */
@Keep
class UserActivity(

    internal val id: Long = 0,

    val type: EventType,
    internal val externalId: String? = null,
    val adView: View? = null,
    private val storyId: String? = null,
    private val storyIndex: Int? = null,
    private val storyTitle: String? = null,
    private val storyDisplayTitle: String? = null,
    private val storyReadStatus: String? = null,
    private val storyPageCount: Int? = null,
    private val isMuted: Boolean? = null,
    val clipId: String? = null,
    val clipTitle: String? = null,
    val clipIndex: Int? = null,
    val clipActionType: String? = null,
    val clipHasAction: Boolean? = null,
    val clipActionUrl: String? = null,
    val clipActionText: String? = null,
    val actionClass: String? = null,
    val actionIndex: Int? = null,
    private val tappedClipActionText: String? = null,
    private val tappedClipActionUrl: String? = null,
    private val tappedClipActionType: String? = null,
    val clipHasSecondaryActions: Boolean? = null,
    val clipSecondaryActionsText: List<String>? = null,
    val clipSecondaryActionUrls: List<String>? = null,
    val clipSecondaryActionTypes: List<String>? = null,
    val clipsViewed: Int? = null,
    private val loopsViewed: Int? = null,
    val braneTraType: String? = null,
    val collectionClipCount: Int? = null,
    val collectionOffset: Int? = null,
    private val originalPosition: Int? = null,
    val displayPosition: Int? = null,
    val captionsEnabled: Boolean? = null,
    private val pageId: String? = null,
    private val pageType: String? = null,
    private val pageIndex: Int? = null,
    private val pageTitle: String? = null,
    private val pageActionType: String? = null,
    private val pageHasAction: Boolean? = null,
    private val pageActionText: String? = null,
    private val pageActionUrl: String? = null,
    private val pagesViewedCount: Int? = null,
    val contentLength: Long? = null,
    val itemTitle: String? = null,
    val actionText: String? = null,
    val containerTitle: String? = null,
    private val searchFrom: String? = null,
    private val searchTerm: String? = null,
    private val searchSort: String? = null,
    private val searchFilter: String? = null,
    val initialInput: String? = null,
    private val isSuggestion: Boolean? = null,
    private val storyPlaybackMode: String? = null,
    private val openedReason: String? = null,
    val dismissedReason: String? = null,
    private val isInitialBuffering: Boolean? = null,
    private val timeSinceBufferingBegan: Long? = null,
    val durationViewed: Float? = null,
    private val isLive: Boolean? = null,
    val adId: String? = null,
    val advertiserName: String? = null,
    val adType: String? = null,
    val adFormat: String? = null,
    val adResponseIdentifier: String? = null,
    val adPlacement: String? = null,
    val adStrategy: String? = null,
    val adIndex: Int? = null,
    private val pollAnswerId: String? = null,
    private val triviaQuizAnswerId: String? = null,
    private val triviaQuizId: String? = null,
    private val triviaQuizQuestionId: String? = null,
    private val triviaQuizTitle: String? = null,
    private val triviaQuizScore: Int? = null,
    private val shareMethod: String? = null,
    val categories: List<String>? = null,
    val collection: String? = null,
    val currentCategory: Category? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryType: String? = null,
    private val location: String? = null,
    val categoryDetails: List<Category>? = null,
    internal val excludeFromAnalytics: Boolean = false,
    private val player: Any? = null,
    private val metadata: Map<String, String?>? = null,
    private val sheetId: String? = null,
    private val sheetSize: Int? = null,
    private val sheetTitle: String? = null,
    val cardActionType: String? = null,
    val cardActionUrl: String? = null,
    val cardAspectRatio: String? = null,
    val cardBackgroundType: String? = null,
    val cardCollectionId: String? = null,
    val cardId: String? = null,
    val cardIndex: Int? = null,
    val cardSubtitle: String? = null,
    val cardTitle: String? = null,
    private val screenResolution: String? = null,
    val appId: String? = null,
    val appName: String? = null,
    val deviceModel: String? = null,
    val appVersion: String? = null,
    private val operatingSystem: String? = null,
    private val osVersion: String? = null,
    val deviceType: String? = null,
    val deviceBrand: String? = null,
    private val targetOsVersion: String? = null,
    private val minOsVersion: String? = null,
    val languageVersion: String? = null,

    val initializationSucceeded: Boolean? = null,

    val enablePersonalization: Boolean? = null,

    val enableStorytellerTracking: Boolean? = null,

    val enableUserActivityTracking: Boolean? = null,

    val enableAdTracking: Boolean? = null,

    val enableFullVideoAnalytics: Boolean? = null,

    val enableRemoteViewingStore: Boolean? = null,

    val eyebrow: String? = null,
    val followableCategoryLimitActionText: String? = null,
    val followableCategoryLimitActionUrl: String? = null,
    val followableCategoryLimitDialogue: String? = null
) {

    // Equality compares every constructor field, including the private and internal ones, so two
    // activities are equal only when all of their captured state matches. The class has no
    // hashCode override, so it keeps identity hashing from Any. Two equal instances can therefore
    // land in different hash buckets, and a HashSet or HashMap keyed on UserActivity may treat
    // them as distinct. When a field is added to the constructor it must also be added to this
    // chain, or the new field is silently ignored by equality.
    override fun equals(other: Any?): Boolean {
        // The reference check returns early when the same instance is compared with itself, which
        // skips the long field-by-field chain below.
        if (this === other) return true
        // The `is` check accepts any UserActivity, and after it Kotlin smart-casts `other`, so the
        // private fields of the other instance can be read directly. A null argument fails this
        // check and returns false.
        if (other !is UserActivity) return false

        // The id defaults to 0, so two activities built without an explicit id still compare equal
        // here and are told apart only by the fields that follow.
        if (id != other.id) return false
        if (type != other.type) return false
        if (externalId != other.externalId) return false
        // The View is compared with its own equals, which for a plain View is identity. Two
        // activities that describe the same event but hold different view instances are therefore
        // unequal.
        if (adView != other.adView) return false
        if (storyId != other.storyId) return false
        if (storyIndex != other.storyIndex) return false
        if (storyTitle != other.storyTitle) return false
        if (storyDisplayTitle != other.storyDisplayTitle) return false
        if (storyReadStatus != other.storyReadStatus) return false
        if (storyPageCount != other.storyPageCount) return false
        if (isMuted != other.isMuted) return false
        if (clipId != other.clipId) return false
        if (clipTitle != other.clipTitle) return false
        if (clipIndex != other.clipIndex) return false
        if (clipActionType != other.clipActionType) return false
        if (clipHasAction != other.clipHasAction) return false
        if (clipActionUrl != other.clipActionUrl) return false
        if (clipActionText != other.clipActionText) return false
        if (actionClass != other.actionClass) return false
        if (actionIndex != other.actionIndex) return false
        if (tappedClipActionText != other.tappedClipActionText) return false
        if (tappedClipActionUrl != other.tappedClipActionUrl) return false
        if (tappedClipActionType != other.tappedClipActionType) return false
        if (clipHasSecondaryActions != other.clipHasSecondaryActions) return false
        // The lists use structural List equality, so element order matters. For example, ["a","b"]
        // and ["b","a"] differ. A null list never equals an empty list.
        if (clipSecondaryActionsText != other.clipSecondaryActionsText) return false
        if (clipSecondaryActionUrls != other.clipSecondaryActionUrls) return false
        if (clipSecondaryActionTypes != other.clipSecondaryActionTypes) return false
        if (clipsViewed != other.clipsViewed) return false
        if (loopsViewed != other.loopsViewed) return false
        if (braneTraType != other.braneTraType) return false
        if (collectionClipCount != other.collectionClipCount) return false
        if (collectionOffset != other.collectionOffset) return false
        if (originalPosition != other.originalPosition) return false
        if (displayPosition != other.displayPosition) return false
        if (captionsEnabled != other.captionsEnabled) return false
        if (pageId != other.pageId) return false
        if (pageType != other.pageType) return false
        if (pageIndex != other.pageIndex) return false
        if (pageTitle != other.pageTitle) return false
        if (pageActionType != other.pageActionType) return false
        if (pageHasAction != other.pageHasAction) return false
        if (pageActionText != other.pageActionText) return false
        if (pageActionUrl != other.pageActionUrl) return false
        if (pagesViewedCount != other.pagesViewedCount) return false
        if (contentLength != other.contentLength) return false
        if (itemTitle != other.itemTitle) return false
        if (actionText != other.actionText) return false
        if (containerTitle != other.containerTitle) return false
        if (searchFrom != other.searchFrom) return false
        if (searchTerm != other.searchTerm) return false
        if (searchSort != other.searchSort) return false
        if (searchFilter != other.searchFilter) return false
        if (initialInput != other.initialInput) return false
        if (isSuggestion != other.isSuggestion) return false
        if (storyPlaybackMode != other.storyPlaybackMode) return false
        if (openedReason != other.openedReason) return false
        if (dismissedReason != other.dismissedReason) return false
        if (isInitialBuffering != other.isInitialBuffering) return false
        if (timeSinceBufferingBegan != other.timeSinceBufferingBegan) return false
        // The Float comparison uses boxed equals because the field is nullable. As a result NaN
        // equals NaN, while 0.0f and -0.0f are unequal. This differs from the primitive == rule.
        if (durationViewed != other.durationViewed) return false
        if (isLive != other.isLive) return false
        if (adId != other.adId) return false
        if (advertiserName != other.advertiserName) return false
        if (adType != other.adType) return false
        if (adFormat != other.adFormat) return false
        if (adResponseIdentifier != other.adResponseIdentifier) return false
        if (adPlacement != other.adPlacement) return false
        if (adStrategy != other.adStrategy) return false
        if (adIndex != other.adIndex) return false
        if (pollAnswerId != other.pollAnswerId) return false
        if (triviaQuizAnswerId != other.triviaQuizAnswerId) return false
        if (triviaQuizId != other.triviaQuizId) return false
        if (triviaQuizQuestionId != other.triviaQuizQuestionId) return false
        if (triviaQuizTitle != other.triviaQuizTitle) return false
        if (triviaQuizScore != other.triviaQuizScore) return false
        if (shareMethod != other.shareMethod) return false
        if (categories != other.categories) return false
        if (collection != other.collection) return false
        // The Category comparison relies on Category's own equals. If that type does not define
        // one, only the same instance matches.
        if (currentCategory != other.currentCategory) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (categoryType != other.categoryType) return false
        if (location != other.location) return false
        if (categoryDetails != other.categoryDetails) return false
        if (excludeFromAnalytics != other.excludeFromAnalytics) return false
        // The player is typed Any?, so equality here follows whatever equals the runtime object
        // provides, and for most player objects that is identity.
        if (player != other.player) return false
        // The maps use Map equality: the same keys must map to equal values, and a key mapped to
        // null is not the same as an absent key. A null map never equals an empty map.
        if (metadata != other.metadata) return false
        if (sheetId != other.sheetId) return false
        if (sheetSize != other.sheetSize) return false
        if (sheetTitle != other.sheetTitle) return false
        if (cardActionType != other.cardActionType) return false
        if (cardActionUrl != other.cardActionUrl) return false
        if (cardAspectRatio != other.cardAspectRatio) return false
        if (cardBackgroundType != other.cardBackgroundType) return false
        if (cardCollectionId != other.cardCollectionId) return false
        if (cardId != other.cardId) return false
        if (cardIndex != other.cardIndex) return false
        if (cardSubtitle != other.cardSubtitle) return false
        if (cardTitle != other.cardTitle) return false
        if (screenResolution != other.screenResolution) return false
        if (appId != other.appId) return false
        if (appName != other.appName) return false
        if (deviceModel != other.deviceModel) return false
        if (appVersion != other.appVersion) return false
        if (operatingSystem != other.operatingSystem) return false
        if (osVersion != other.osVersion) return false
        if (deviceType != other.deviceType) return false
        if (deviceBrand != other.deviceBrand) return false
        if (targetOsVersion != other.targetOsVersion) return false
        if (minOsVersion != other.minOsVersion) return false
        if (languageVersion != other.languageVersion) return false
        // These configuration flags are Boolean?, so null, false and true are three distinct
        // states. An activity with an unset flag never equals one where the flag is explicitly
        // false.
        if (initializationSucceeded != other.initializationSucceeded) return false
        if (enablePersonalization != other.enablePersonalization) return false
        if (enableStorytellerTracking != other.enableStorytellerTracking) return false
        if (enableUserActivityTracking != other.enableUserActivityTracking) return false
        if (enableAdTracking != other.enableAdTracking) return false
        if (enableFullVideoAnalytics != other.enableFullVideoAnalytics) return false
        if (enableRemoteViewingStore != other.enableRemoteViewingStore) return false
        if (eyebrow != other.eyebrow) return false
        if (followableCategoryLimitActionText != other.followableCategoryLimitActionText) return false
        if (followableCategoryLimitActionUrl != other.followableCategoryLimitActionUrl) return false
        if (followableCategoryLimitDialogue != other.followableCategoryLimitDialogue) return false

        // The method reaches this point only after every field has matched.
        return true
    }

}
