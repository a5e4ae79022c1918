package com.torsano.domain.entities

import Hx.l
import android.view.View
import androidx.annotation.Keep

/**
 * Event record whose constructor is private, so instances cannot be built directly through it.
 * Every constructor property is part of the generated equals, and hashCode below is written out by
 * hand. When a property is added or removed here, its line in hashCode must change too, or equal
 * objects could hash differently.
 */
@l
@Keep
data class UserActivity private constructor(
  val id: Long = 0L,
  val type: EventType,
  val externalId: String? = null,
  val adView: View? = null,
  val storyId: String? = null,
  val storyIndex: Int? = null,
  val storyTitle: String? = null,
  val storyDisplayTitle: String? = null,
  val storyReadStatus: String? = null,
  val storyPageCount: Int? = null,
  val isMuted: Boolean? = null,
  val clipId: String? = null,
  val clipTitle: String? = null,
  val clipIndex: Int? = null,
  val clipActionType: String? = null,
  val clipHasAction: Boolean? = null,
  val clipActionUrl: String? = null,
  val clipActionText: String? = null,
  val actionClass: String? = null,
  val actionIndex: Int? = null,
  val tappedClipActionText: String? = null,
  val tappedClipActionUrl: String? = null,
  val tappedClipActionType: String? = null,
  val clipHasSecondaryActions: Boolean? = null,
  val clipSecondaryActionsText: List<String>? = null,
  val clipSecondaryActionUrls: List<String>? = null,
  val clipSecondaryActionTypes: List<String>? = null,
  val clipsViewed: Int? = null,
  val loopsViewed: Int? = null,
  val braneTraType: String? = null,
  val collectionClipCount: Int? = null,
  val collectionOffset: Int? = null,
  val originalPosition: Int? = null,
  val displayPosition: Int? = null,
  val captionsEnabled: Boolean? = null,
  val pageId: String? = null,
  val pageType: String? = null,
  val pageIndex: Int? = null,
  val pageTitle: String? = null,
  val pageActionType: String? = null,
  val pageHasAction: Boolean? = null,
  val pageActionText: String? = null,
  val pageActionUrl: String? = null,
  val pagesViewedCount: Int? = null,
  val contentLength: Long? = null,
  val itemTitle: String? = null,
  val actionText: String? = null,
  val containerTitle: String? = null,
  val searchFrom: String? = null,
  val searchTerm: String? = null,
  val searchSort: String? = null,
  val searchFilter: String? = null,
  val initialInput: String? = null,
  val isSuggestion: Boolean? = null,
  val storyPlaybackMode: String? = null,
  val openedReason: String? = null,
  val dismissedReason: String? = null,
  val isInitialBuffering: Boolean? = null,
  val timeSinceBufferingBegan: Long? = null,
  val durationViewed: Float? = null,
  val isLive: Boolean? = null,
  val adId: String? = null,
  val advertiserName: String? = null,
  val adType: String? = null,
  val adFormat: String? = null,
  val adResponseIdentifier: String? = null,
  val adPlacement: String? = null,
  val adStrategy: String? = null,
  val adIndex: Int? = null,
  val pollAnswerId: String?,
  val triviaQuizAnswerId: String? = null,
  val triviaQuizId: String? = null,
  val triviaQuizQuestionId: String? = null,
  val triviaQuizTitle: String? = null,
  val triviaQuizScore: Int? = null,
  val shareMethod: String? = null,
  val categories: List<String>? = null,
  val collection: String? = null,
  val currentCategory: Category? = null,
  val categoryId: String? = null,
  val categoryName: String? = null,
  val categoryType: String? = null,
  val location: String? = null,
  val categoryDetails: List<Category>? = null,
  val excludeFromAnalytics: Boolean = false,
  val player: Any? = null,
  val metadata: Map<String, String>? = null,
  val sheetId: String? = null,
  val sheetSize: Int? = null,
  val sheetTitle: String? = null,
  val cardActionType: String? = null,
  val cardActionUrl: String? = null,
  val cardAspectRatio: String? = null,
  val cardBackgroundType: String? = null,
  val cardCollectionId: String? = null,
  val cardId: String? = null,
  val cardIndex: Int? = null,
  val cardSubtitle: String? = null,
  val cardTitle: String? = null,
  val screenResolution: String? = null,
  val appId: String? = null,
  val appName: String? = null,
  val deviceModel: String? = null,
  val appVersion: String? = null,
  val operatingSystem: String? = null,
  val osVersion: String? = null,
  val deviceType: String? = null,
  val deviceBrand: String? = null,
  val targetOsVersion: String? = null,
  val minOsVersion: String? = null,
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
  val followableCategoryLimitDialogue: String? = null,
) : qt.b_2 {
  // Folds every constructor property, in declaration order, as result = 31 * result + h. A null
  // property contributes 0. Int arithmetic wraps on overflow, so negative results are normal.
  // Moving a line changes every hash but keeps equal objects hashing alike.
  override fun hashCode(): Int {
    // For id = 0 the Long hash is 0. The next line then leaves just type's hash h. A null
    // externalId after that gives 31 * h.
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + (externalId?.hashCode() ?: 0)
    // A View that does not override hashCode hashes by identity. Two events that differ only in
    // which view instance they hold will usually hash differently.
    result = 31 * result + (adView?.hashCode() ?: 0)
    result = 31 * result + (storyId?.hashCode() ?: 0)
    result = 31 * result + (storyIndex?.hashCode() ?: 0)
    result = 31 * result + (storyTitle?.hashCode() ?: 0)
    result = 31 * result + (storyDisplayTitle?.hashCode() ?: 0)
    result = 31 * result + (storyReadStatus?.hashCode() ?: 0)
    result = 31 * result + (storyPageCount?.hashCode() ?: 0)
    result = 31 * result + (isMuted?.hashCode() ?: 0)
    result = 31 * result + (clipId?.hashCode() ?: 0)
    result = 31 * result + (clipTitle?.hashCode() ?: 0)
    result = 31 * result + (clipIndex?.hashCode() ?: 0)
    result = 31 * result + (clipActionType?.hashCode() ?: 0)
    result = 31 * result + (clipHasAction?.hashCode() ?: 0)
    result = 31 * result + (clipActionUrl?.hashCode() ?: 0)
    result = 31 * result + (clipActionText?.hashCode() ?: 0)
    result = 31 * result + (actionClass?.hashCode() ?: 0)
    result = 31 * result + (actionIndex?.hashCode() ?: 0)
    result = 31 * result + (tappedClipActionText?.hashCode() ?: 0)
    result = 31 * result + (tappedClipActionUrl?.hashCode() ?: 0)
    result = 31 * result + (tappedClipActionType?.hashCode() ?: 0)
    result = 31 * result + (clipHasSecondaryActions?.hashCode() ?: 0)
    // List hashes depend on element order and on each element. The same strings in a different
    // order give a different contribution.
    result = 31 * result + (clipSecondaryActionsText?.hashCode() ?: 0)
    result = 31 * result + (clipSecondaryActionUrls?.hashCode() ?: 0)
    result = 31 * result + (clipSecondaryActionTypes?.hashCode() ?: 0)
    result = 31 * result + (clipsViewed?.hashCode() ?: 0)
    result = 31 * result + (loopsViewed?.hashCode() ?: 0)
    result = 31 * result + (braneTraType?.hashCode() ?: 0)
    result = 31 * result + (collectionClipCount?.hashCode() ?: 0)
    result = 31 * result + (collectionOffset?.hashCode() ?: 0)
    result = 31 * result + (originalPosition?.hashCode() ?: 0)
    result = 31 * result + (displayPosition?.hashCode() ?: 0)
    result = 31 * result + (captionsEnabled?.hashCode() ?: 0)
    result = 31 * result + (pageId?.hashCode() ?: 0)
    result = 31 * result + (pageType?.hashCode() ?: 0)
    result = 31 * result + (pageIndex?.hashCode() ?: 0)
    result = 31 * result + (pageTitle?.hashCode() ?: 0)
    result = 31 * result + (pageActionType?.hashCode() ?: 0)
    result = 31 * result + (pageHasAction?.hashCode() ?: 0)
    result = 31 * result + (pageActionText?.hashCode() ?: 0)
    result = 31 * result + (pageActionUrl?.hashCode() ?: 0)
    result = 31 * result + (pagesViewedCount?.hashCode() ?: 0)
    result = 31 * result + (contentLength?.hashCode() ?: 0)
    result = 31 * result + (itemTitle?.hashCode() ?: 0)
    result = 31 * result + (actionText?.hashCode() ?: 0)
    result = 31 * result + (containerTitle?.hashCode() ?: 0)
    result = 31 * result + (searchFrom?.hashCode() ?: 0)
    result = 31 * result + (searchTerm?.hashCode() ?: 0)
    result = 31 * result + (searchSort?.hashCode() ?: 0)
    result = 31 * result + (searchFilter?.hashCode() ?: 0)
    result = 31 * result + (initialInput?.hashCode() ?: 0)
    result = 31 * result + (isSuggestion?.hashCode() ?: 0)
    result = 31 * result + (storyPlaybackMode?.hashCode() ?: 0)
    result = 31 * result + (openedReason?.hashCode() ?: 0)
    result = 31 * result + (dismissedReason?.hashCode() ?: 0)
    result = 31 * result + (isInitialBuffering?.hashCode() ?: 0)
    // Long hashCode mixes the high and low 32 bits. Values that differ only above bit 31 still
    // change the result.
    result = 31 * result + (timeSinceBufferingBegan?.hashCode() ?: 0)
    // Float hashCode comes from the float's bit pattern, so 0.0f and -0.0f contribute different
    // values.
    result = 31 * result + (durationViewed?.hashCode() ?: 0)
    result = 31 * result + (isLive?.hashCode() ?: 0)
    result = 31 * result + (adId?.hashCode() ?: 0)
    result = 31 * result + (advertiserName?.hashCode() ?: 0)
    result = 31 * result + (adType?.hashCode() ?: 0)
    result = 31 * result + (adFormat?.hashCode() ?: 0)
    result = 31 * result + (adResponseIdentifier?.hashCode() ?: 0)
    result = 31 * result + (adPlacement?.hashCode() ?: 0)
    result = 31 * result + (adStrategy?.hashCode() ?: 0)
    result = 31 * result + (adIndex?.hashCode() ?: 0)
    // pollAnswerId has no default in the constructor but is nullable, so it is handled with the
    // same null-to-0 rule as the rest.
    result = 31 * result + (pollAnswerId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizAnswerId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizQuestionId?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizTitle?.hashCode() ?: 0)
    result = 31 * result + (triviaQuizScore?.hashCode() ?: 0)
    result = 31 * result + (shareMethod?.hashCode() ?: 0)
    // categories and categoryDetails hash by list contents. Each Category element contributes
    // through its own hashCode.
    result = 31 * result + (categories?.hashCode() ?: 0)
    result = 31 * result + (collection?.hashCode() ?: 0)
    result = 31 * result + (currentCategory?.hashCode() ?: 0)
    result = 31 * result + (categoryId?.hashCode() ?: 0)
    result = 31 * result + (categoryName?.hashCode() ?: 0)
    result = 31 * result + (categoryType?.hashCode() ?: 0)
    result = 31 * result + (location?.hashCode() ?: 0)
    result = 31 * result + (categoryDetails?.hashCode() ?: 0)
    // The flag contributes 1 when set and 0 otherwise
    result = 31 * result + (if (excludeFromAnalytics) 1 else 0)
    // player is typed Any?, so its contribution is whatever that object's own hashCode returns.
    // That may be an identity hash.
    result = 31 * result + (player?.hashCode() ?: 0)
    // Map hashCode is the sum over its entries and does not depend on iteration order. Two maps
    // with the same entries contribute the same value.
    result = 31 * result + (metadata?.hashCode() ?: 0)
    result = 31 * result + (sheetId?.hashCode() ?: 0)
    result = 31 * result + (sheetSize?.hashCode() ?: 0)
    result = 31 * result + (sheetTitle?.hashCode() ?: 0)
    result = 31 * result + (cardActionType?.hashCode() ?: 0)
    result = 31 * result + (cardActionUrl?.hashCode() ?: 0)
    result = 31 * result + (cardAspectRatio?.hashCode() ?: 0)
    result = 31 * result + (cardBackgroundType?.hashCode() ?: 0)
    result = 31 * result + (cardCollectionId?.hashCode() ?: 0)
    result = 31 * result + (cardId?.hashCode() ?: 0)
    result = 31 * result + (cardIndex?.hashCode() ?: 0)
    result = 31 * result + (cardSubtitle?.hashCode() ?: 0)
    result = 31 * result + (cardTitle?.hashCode() ?: 0)
    result = 31 * result + (screenResolution?.hashCode() ?: 0)
    result = 31 * result + (appId?.hashCode() ?: 0)
    result = 31 * result + (appName?.hashCode() ?: 0)
    result = 31 * result + (deviceModel?.hashCode() ?: 0)
    result = 31 * result + (appVersion?.hashCode() ?: 0)
    result = 31 * result + (operatingSystem?.hashCode() ?: 0)
    result = 31 * result + (osVersion?.hashCode() ?: 0)
    result = 31 * result + (deviceType?.hashCode() ?: 0)
    result = 31 * result + (deviceBrand?.hashCode() ?: 0)
    result = 31 * result + (targetOsVersion?.hashCode() ?: 0)
    result = 31 * result + (minOsVersion?.hashCode() ?: 0)
    result = 31 * result + (languageVersion?.hashCode() ?: 0)
    result = 31 * result + (initializationSucceeded?.hashCode() ?: 0)
    result = 31 * result + (enablePersonalization?.hashCode() ?: 0)
    result = 31 * result + (enableStorytellerTracking?.hashCode() ?: 0)
    result = 31 * result + (enableUserActivityTracking?.hashCode() ?: 0)
    result = 31 * result + (enableAdTracking?.hashCode() ?: 0)
    result = 31 * result + (enableFullVideoAnalytics?.hashCode() ?: 0)
    result = 31 * result + (enableRemoteViewingStore?.hashCode() ?: 0)
    result = 31 * result + (eyebrow?.hashCode() ?: 0)
    result = 31 * result + (followableCategoryLimitActionText?.hashCode() ?: 0)
    result = 31 * result + (followableCategoryLimitActionUrl?.hashCode() ?: 0)
    result = 31 * result + (followableCategoryLimitDialogue?.hashCode() ?: 0)
    // The result is the accumulated fold after the last property. No further mixing is applied.
    return result
  }

}
