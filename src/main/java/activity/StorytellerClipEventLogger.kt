/*
 * Turns clip-player interactions into UserActivity records and hands each one to report, which the
 * class inherits from its supertypes. Interactions covered include opening, dismissing, pausing,
 * liking, following a category and tapping an action. Each public method is a one-shot mapping: it
 * reads the ClipModel plus the caller's context (index, session id, clip type, stack position,
 * optional category) and builds exactly one UserActivity. Most methods copy the same block of clip
 * fields and differ only in the event type and a few event-specific fields, such as the dismissed
 * or opened reason, the tapped action or the followed category. The primary action's URL goes
 * through a share filter before it is stored as clipActionUrl. The class keeps no state of its
 * own, so its methods can be called in any order.
 */
package activity

import app.settings.entities.ActionType
import app.clips.tv.ClipsTvHelper
import app.branetra.ClipKey
import app.branetra.ClipModel
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.UserActivity
import app.interactions.InteractionsDaemon
import providers.UserService
import app.search.CategoryModel
import app.storyteller.state.InteractionService

/**
 * Constructor arguments are forwarded unchanged to ActivityLogger. Because the constructor is
 * internal, only code in the same module can create an instance. The class declares no properties,
 * so one instance can serve any number of clips and sessions.
 */
class StorytellerClipEventLogger internal constructor(interactionService: InteractionService, userService: UserService, interactionsDaemon: InteractionsDaemon):
  ActivityLogger(interactionService, userService, interactionsDaemon), StoryConstants {

  companion object {
    // The URL of a share action is not reported.
    @JvmStatic
    fun nullIfShared(string: String?, clip: ClipModel) =
        if (string != null && clip.primaryAction?.type == ActionType.SHARE) null else string
  }

  /**
   * Reports a dismissal, the one event that carries viewing progress. position goes to
   * clipsViewed, numberClips to loopsViewed and percentComplete to durationViewed, and
   * closedReason is stored through its serialized value. No category is taken, so the three search
   * fields are set to null explicitly instead of being derived as in the other playback events.
   */
  fun onClipDismissed(clip: ClipModel, index: Int, closedReason: ClosedReason, position: Int, numberClips: Int,
                      percentComplete: Float, sessionId: String?,
                      braneTraType: ClipKey.ClipType, clipStack: Int, isAutoBase: Boolean, isOffline: Boolean,
                      metadata: java.util.HashMap<String, Any?>?) {
    val id = clip.id
    val event = UserActivity.EventType.DISMISSED_CLIP
    // True whenever the clip has any primary action. A SHARE action counts here even though its
    // URL is dropped below.
    val hasCTA = clip.primaryAction != null
    // With no secondary actions this is false and the three secondary-action lists below are
    // empty.
    val hasSecondaryAction = clip.secondaryActions.isNotEmpty()
    // Null when the clip has no primary action, which keeps clipActionType consistent with
    // clipHasAction being false.
    val actionType = clip.primaryAction?.type?.value

    // The three secondary-action lists are mapped from the same list in the same order. Null
    // titles or URLs become empty strings rather than being skipped, so index i in each list
    // describes the same action. For example, two actions where only the second has a URL give the
    // urls ["", "b"]. contentLength stays null when the clip has no duration.
    report(UserActivity(type = event, isMuted = isOffline, clipId = id, clipTitle = clip.title,
        clipIndex = index, clipActionType = actionType, clipHasAction = hasCTA,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = hasSecondaryAction,
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        clipsViewed = position, loopsViewed = numberClips,
        braneTraType = braneTraType.value, displayPosition = clipStack,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = null, searchSort = null, searchFilter = null,
        dismissedReason = closedReason.serializedValue,
        durationViewed = percentComplete, isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * Reports a clip being opened and records why through reason's serialized value. With a
   * category, its id becomes searchTerm, its filter's sort order becomes searchSort, and the
   * filter is converted by ClipsTvHelper.buildAnalyticsQuery into searchFilter. With no category,
   * or a category without a search filter, those fields are null, and the builder is not called.
   */
  fun onClipOpened(clip: ClipModel, index: Int, reason: OpenedReason, sessionId: String?, category: CategoryModel?,
                   braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                   isOffline: Boolean,
                   metadata: java.util.HashMap<String, Any?>?) {
    val id = clip.id
    val event = UserActivity.EventType.OPENED_CLIP
    val hasCTA = clip.primaryAction != null
    val hasSecondaryAction = clip.secondaryActions.isNotEmpty()
    val actionType = clip.primaryAction?.type?.value

    // clipsViewed, loopsViewed and durationViewed are not passed here, so they keep whatever
    // defaults UserActivity declares. containerTitle holds the primary action's id, not a title,
    // and is null for clips without a primary action.
    report(UserActivity(type = event, isMuted = isOffline, clipId = id, clipTitle = clip.title,
        clipIndex = index, clipActionType = actionType, clipHasAction = hasCTA,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = hasSecondaryAction,
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value, displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        openedReason = reason.serializedValue,
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * Reports a tap on an action button and describes two actions at once: the clip's primary action
   * in the clip* fields, and the action actually tapped, if any, in the tapped* fields.
   * modalMessage is stored as actionClass, selectedButtonIndex as actionIndex and ctaText as
   * searchFrom. itemTitle repeats the clip title and actionText repeats the primary action's
   * title.
   */
  fun onActionButtonTapped(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                           braneTraType: ClipKey.ClipType, clipStackPosition: Int, ctaText: String?, isAutoBase: Boolean,
                           modalMessage: String?, selectedButtonIndex: Int?, action: Action?,
                           isOffline: Boolean,
                           metadata: java.util.HashMap<String, Any?>?) {
    // The URL of a share action is not reported.
    val clipActionTitle = clip.primaryAction?.title
    val clipActionUrl = clip.primaryAction?.url
    val clipActionType = clip.primaryAction?.type
    // Applies the same rule as nullIfShared, written out with the locals: the URL is kept only
    // when it exists and the primary action is not SHARE. The tapped action's own URL further down
    // is not passed through this rule.
    val clipActionUrlWithoutBlockedShareURL = if (clipActionUrl != null && clipActionType != ActionType.SHARE) clipActionUrl else null

    // containerTitle prefers the tapped action's id and falls back to the primary action's id, so
    // it is null only when neither exists. Example: tapping an action with id "s" on a clip whose
    // primary action has id "p" records "s"; with action null it records "p".
    report(UserActivity(type = UserActivity.EventType.ACTION_BUTTON_TAPPED,
        isMuted = isOffline,
        clipId = clip.id, clipTitle = clip.title, clipIndex = index,
        clipActionType = clip.primaryAction?.type?.value,
        clipHasAction = clip.primaryAction != null,
        clipActionUrl = clipActionUrlWithoutBlockedShareURL,
        clipActionText = clipActionTitle,
        actionClass = modalMessage, actionIndex = selectedButtonIndex,
        tappedClipActionText = action?.title,
        tappedClipActionUrl = action?.url,
        tappedClipActionType = action?.type?.value,
        clipHasSecondaryActions = clip.secondaryActions.isNotEmpty(),
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value,
        displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        itemTitle = clip.title,
        actionText = clipActionTitle,
        containerTitle = action?.id ?: clip.primaryAction?.id,
        searchFrom = ctaText,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * Reports a like. It builds the same fields as onClipUnliked, computing them inline instead of
   * through locals, so any field added to one should be mirrored in the other.
   */
  fun onClipLiked(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                  braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                  isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    report(UserActivity(type = UserActivity.EventType.LIKED_CLIP,
        isMuted = isOffline,
        clipId = clip.id, clipTitle = clip.title, clipIndex = index,
        clipActionType = clip.primaryAction?.type?.value,
        clipHasAction = clip.primaryAction != null,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = clip.secondaryActions.isNotEmpty(),
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value, displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * A category screen of the clip player was opened from a clip (the nav graph's category route).
   * The category's name and type come from the clip's own category with that id, when it has one.
   */
  fun onCategoryOpened(categoryId: String, clip: ClipModel, index: Int, sessionId: String?,
                       braneTraType: ClipKey.ClipType, category: CategoryModel?) {
    // Matches on externalId and takes the first hit, so with duplicate ids only the first
    // category's name and type are used. With no match, categoryName and categoryType are null
    // while categoryId still carries the requested id.
    val clipCategory = clip.categories.firstOrNull { it.externalId == categoryId }
    // A lighter record than the playback events: no action, mute, caption, display-position or
    // content-length fields are passed. The optional category supplies only searchTerm, with no
    // sort or filter.
    report(UserActivity(type = UserActivity.EventType.OPENED_CATEGORY,
        clipId = clip.id, clipTitle = clip.title, clipIndex = index,
        braneTraType = braneTraType.value,
        searchTerm = category?.id,
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryId = categoryId,
        categoryName = clipCategory?.name,
        categoryType = clipCategory?.type,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * Reports a follow tap. The followed category arrives directly as a StorytellerCategory, so
   * categoryId, categoryName and categoryType come from it rather than from a lookup in the clip.
   * The nullable categoryId argument is recorded as location instead. contentLength is not passed
   * here, unlike the playback events.
   */
  fun onCategoryFollowed(clipCategory: StorytellerCategory, clip: ClipModel, index: Int,
                         sessionId: String?, categoryId: String?,
                         braneTraType: ClipKey.ClipType, clipStackPosition: Int, category: CategoryModel?, isAutoBase: Boolean,
                         isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    report(UserActivity(type = UserActivity.EventType.FOLLOW_BUTTON_TAPPED,
        isMuted = isOffline,
        clipId = clip.id, clipTitle = clip.title, clipIndex = index,
        clipActionType = clip.primaryAction?.type?.value,
        clipHasAction = clip.primaryAction != null,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = clip.secondaryActions.isNotEmpty(),
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value, displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryId = clipCategory.externalId,
        categoryName = clipCategory.name,
        categoryType = clipCategory.type,
        location = categoryId,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * Reports a mute state change. The isMuted argument decides both the event type and the isMuted
   * field, whereas the other methods fill isMuted from isOffline. This method takes no isOffline
   * argument.
   */
  fun onClipMuteToggled(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                        braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                        isMuted: Boolean,
                        metadata: java.util.HashMap<String, Any?>?) {
    // Example: isMuted=true gives MUTED_CLIP and false gives UNMUTED_CLIP. The event names the
    // state passed in, so passing the state from before the toggle reports the opposite event.
    val type = if (isMuted) UserActivity.EventType.MUTED_CLIP else UserActivity.EventType.UNMUTED_CLIP
    // Apart from isMuted, the fields match the other playback events, including contentLength and
    // the category-derived search fields.
    report(UserActivity(type = type,
        isMuted = isMuted,
        clipId = clip.id, clipTitle = clip.title, clipIndex = index,
        clipActionType = clip.primaryAction?.type?.value,
        clipHasAction = clip.primaryAction != null,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = clip.secondaryActions.isNotEmpty(),
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value,
        displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * Mirror of onCategoryFollowed under UNFOLLOW_BUTTON_TAPPED, building the identical field set.
   * When changing either method, keep the two in step, or follow and unfollow reports will carry
   * different fields.
   */
  fun onCategoryUnfollowed(clipCategory: StorytellerCategory, clip: ClipModel, index: Int,
                           sessionId: String?, categoryId: String?,
                           braneTraType: ClipKey.ClipType, clipStackPosition: Int, category: CategoryModel?, isAutoBase: Boolean,
                           isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    report(UserActivity(type = UserActivity.EventType.UNFOLLOW_BUTTON_TAPPED,
        isMuted = isOffline,
        clipId = clip.id, clipTitle = clip.title, clipIndex = index,
        clipActionType = clip.primaryAction?.type?.value,
        clipHasAction = clip.primaryAction != null,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = clip.secondaryActions.isNotEmpty(),
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value, displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryId = clipCategory.externalId,
        categoryName = clipCategory.name,
        categoryType = clipCategory.type,
        location = categoryId,
        categoryDetails = clip.categories,
        metadata = clip.metadata))
  }

  /**
   * Reports a move to the next clip. This method, onClipPaused, onPreviousClip, onClipResumed and
   * onClipUnliked build the same fields from the same arguments and differ only in the event type.
   */
  fun onNextClip(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                 braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                 isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    val id = clip.id
    val event = UserActivity.EventType.NEXT_CLIP
    val hasCTA = clip.primaryAction != null
    val hasSecondaryAction = clip.secondaryActions.isNotEmpty()
    val actionType = clip.primaryAction?.type?.value

    // clipActionUrl goes through nullIfShared. For a clip whose primary action is SHARE, the URL
    // field is null while clipActionType, clipHasAction and clipActionText are still reported.
    report(UserActivity(type = event, isMuted = isOffline, clipId = id, clipTitle = clip.title,
        clipIndex = index,
        clipActionType = actionType,
        clipHasAction = hasCTA,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = hasSecondaryAction,
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value,
        displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata,
    ))
  }

  /**
   * Reports a pause with the shared playback field set. No playback position or progress is
   * recorded, only the clip's duration as contentLength.
   */
  fun onClipPaused(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                   braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                   isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    val id = clip.id
    val event = UserActivity.EventType.PAUSED_CLIP
    val hasCTA = clip.primaryAction != null
    val hasSecondaryAction = clip.secondaryActions.isNotEmpty()
    val actionType = clip.primaryAction?.type?.value

    report(UserActivity(type = event, isMuted = isOffline, clipId = id, clipTitle = clip.title,
        clipIndex = index,
        clipActionType = actionType,
        clipHasAction = hasCTA,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = hasSecondaryAction,
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value,
        displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata,
    ))
  }

  /**
   * Reports a move back to the previous clip, with the same fields as onNextClip. index is
   * recorded as given, so the caller decides whether it refers to the clip being left or the one
   * reached.
   */
  fun onPreviousClip(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                     braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                     isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    val id = clip.id
    val event = UserActivity.EventType.PREVIOUS_CLIP
    val hasCTA = clip.primaryAction != null
    val hasSecondaryAction = clip.secondaryActions.isNotEmpty()
    val actionType = clip.primaryAction?.type?.value

    report(UserActivity(type = event, isMuted = isOffline, clipId = id, clipTitle = clip.title,
        clipIndex = index,
        clipActionType = actionType,
        clipHasAction = hasCTA,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = hasSecondaryAction,
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value,
        displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata,
    ))
  }

  /**
   * Reports playback resuming. It fills the same fields as onClipPaused, so the two events for one
   * clip, called with the same arguments, differ only in event type.
   */
  fun onClipResumed(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                    braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                    isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    val id = clip.id
    val event = UserActivity.EventType.RESUMED_CLIP
    val hasCTA = clip.primaryAction != null
    val hasSecondaryAction = clip.secondaryActions.isNotEmpty()
    val actionType = clip.primaryAction?.type?.value

    report(UserActivity(type = event, isMuted = isOffline, clipId = id, clipTitle = clip.title,
        clipIndex = index,
        clipActionType = actionType,
        clipHasAction = hasCTA,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = hasSecondaryAction,
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value,
        displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata,
    ))
  }

  /**
   * Reports a like being withdrawn, with the same fields as onClipLiked; only the event type
   * differs.
   */
  fun onClipUnliked(clip: ClipModel, index: Int, sessionId: String?, category: CategoryModel?,
                    braneTraType: ClipKey.ClipType, clipStackPosition: Int, isAutoBase: Boolean,
                    isOffline: Boolean, metadata: java.util.HashMap<String, Any?>?) {
    val id = clip.id
    val event = UserActivity.EventType.UNLIKED_CLIP
    val hasCTA = clip.primaryAction != null
    val hasSecondaryAction = clip.secondaryActions.isNotEmpty()
    val actionType = clip.primaryAction?.type?.value

    // categories holds clip.navigableCategories and categoryDetails holds clip.categories. Both
    // come straight from the clip and do not depend on the category argument, which feeds only the
    // search fields.
    report(UserActivity(type = event, isMuted = isOffline, clipId = id, clipTitle = clip.title,
        clipIndex = index,
        clipActionType = actionType,
        clipHasAction = hasCTA,
        clipActionUrl = nullIfShared(clip.primaryAction?.url, clip),
        clipActionText = clip.primaryAction?.title,
        clipHasSecondaryActions = hasSecondaryAction,
        clipSecondaryActionsText = clip.secondaryActions.map { it.title ?: "" },
        clipSecondaryActionUrls = clip.secondaryActions.map { it.url ?: "" },
        clipSecondaryActionTypes = clip.secondaryActions.map { it.type.value },
        braneTraType = braneTraType.value,
        displayPosition = clipStackPosition,
        captionsEnabled = isAutoBase,
        contentLength = clip.duration?.toLong(),
        containerTitle = clip.primaryAction?.id,
        searchTerm = category?.id,
        searchSort = category?.searchFilter?.sortOrder?.serializedValue,
        searchFilter = category?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
        isLive = clip.isLive,
        categories = clip.navigableCategories,
        collection = sessionId,
        categoryDetails = clip.categories,
        metadata = clip.metadata,
    ))
  }
}
