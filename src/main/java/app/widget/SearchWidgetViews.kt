package app.widget

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.R
import app.device2.themedDrawableToBitmap
import app.di.module.PendingIntentFactory
import app.widget.FocusStyle.FOCUSED
import app.widget.FocusStyle.STANDARD
import app.homeitems.NotificationDisplayModel
import app.homeitems.HomeItem2.ActionItem
import app.imagecache.BitmapCache
import navigation2.NavigationTarget.SEARCH

/**
 * Binds the search widget views.
 *
 * @property context used to inflate the [RemoteViews].
 * @property displayModel the model holding the data that this impl is bound to.
 * @property notificationIntentBuilder used to create a click [PendingIntent] for each individual element
 * within the search widget views.
 * @property cacheImageDataSource allows us to map a provided image key to a bitmap.
 * @param layoutId the layout used to create the views, and to style the search widget.
 */
internal class SearchWidgetViews(
    context: Context,
    private val displayModel: NotificationDisplayModel,
    private val notificationIntentBuilder: PendingIntentFactory,
    private val cacheImageDataSource: BitmapCache,
    layoutId: Int
) : RemoteViews(context.packageName, layoutId) {

  private val context = context

  private val searchQuery: String

  init {

    // The search bar is only bound in the standard variant.
    val standardViewVisible = displayModel.variant == STANDARD

    val collapsedActionItems =
        displayModel.appsModel?.collapsedActionItems
            ?.filter { it.target == SEARCH }
            ?: emptyList()

    // Only the first search-targeted collapsed item drives the search bar; any further ones are
    // ignored here.
    val searchModel = collapsedActionItems.firstOrNull()

    // Falls back to an empty query when no search item exists, so every intent below still
    // receives a non-null query.
    searchQuery = searchModel?.param ?: ""

    // Bind search to the standard search item view if available.
    if (standardViewVisible && searchModel != null) {

      setImageViewBitmap(
          R.id.search_bar_icon,
          cacheImageDataSource[displayModel.searchModel.iconBitmapKey]
      )

      setTextViewText(R.id.search_bar_content_text, displayModel.standardView.searchText)

      setOnClickPendingIntent(
          R.id.search_bar_container,
          notificationIntentBuilder.createSearchIntent(
              R.id.search_bar_container,
              searchModel,
              searchQuery,
              "APPS",
              newsContent = null
          )
      )
    }

    // The standard variant binds every item except the search one, the focused variant binds all of them.
    val items =
        when (displayModel.variant) {
          // Search items are excluded because the search bar above already binds them in the
          // standard variant.
          STANDARD -> displayModel.appsModel?.collapsedActionItems?.filter { it.target != SEARCH }
          FOCUSED -> displayModel.appsModel?.collapsedActionItems
          else -> null
        }

    bindItemRows(items)

    if (displayModel.isOnboardingRequired) {

      setViewVisibility(R.id.onboarding_start_button, View.VISIBLE)

      setImageViewResource(R.id.settings_button, R.drawable.ic_search_settings)

      displayModel.onboardingViewModel?.let {

        setOnClickPendingIntent(
            R.id.onboarding_start_button,
            notificationIntentBuilder.createSearchIntent(
                1002,
                it,
                searchQuery,
                "APPS",
                newsContent = null
            )
        )
      }
    } else {

      setViewVisibility(R.id.onboarding_start_button, View.GONE)

      setImageViewResource(R.id.settings_button, R.drawable.ic_search_settings)

      val settingsModel = displayModel.settingsModel

      if (settingsModel.visible) {
        setOnClickPendingIntent(
            R.id.settings_button,
            notificationIntentBuilder.createSearchIntent(
                1001,
                settingsModel,
                searchQuery,
                "APPS",
                newsContent = null
            )
        )
      } else {
        // Hiding the button also removes it from the layout, since its click intent is never set.
        setViewVisibility(R.id.settings_button, View.GONE)
      }
    }

    // The small search bar views are bound only for pre-Android 12 layouts.
    if (displayModel.isPreAndroid12) {

      setImageViewBitmap(
          R.id.small_search_bar_icon,
          cacheImageDataSource[displayModel.smallIconBitmapKey]
      )

      setImageViewBitmap(
          R.id.small_settings,
          context.themedDrawableToBitmap(
              drawableId = R.drawable.ic_settings_small,
              theme = displayModel.theme
          )
      )

      setOnClickPendingIntent(
          R.id.small_search_widget,
          notificationIntentBuilder.createSearchIntent(
              1005,
              displayModel.legacyDeviceExpandButtonModel,
              searchQuery,
              "APPS",
              newsContent = null
          )
      )
    }
  }

  /**
   * Binds [items] to our standard or expanded layout of the search widget.
   */
  private fun bindItemRows(items: List<ActionItem>?) {

    items?.forEach {

      val itemLayoutPlaceholder = it.itemLayoutPlaceholder

      val containerId = itemLayoutPlaceholder.groupId

      val iconKey = it.iconBitmapKey

      val iconBitmap = cacheImageDataSource[iconKey]

      val iconViewId = itemLayoutPlaceholder.iconId

      // Items whose icon is not cached yet show a themed loading drawable instead of an empty
      // image.
      if (iconBitmap != null) {

        setImageViewBitmap(iconViewId, iconBitmap)

      } else {
        setImageViewBitmap(
            iconViewId,
            context.themedDrawableToBitmap(
                drawableId = R.drawable.ic_loading,
                theme = displayModel.theme
            )
        )
      }

      val iconOverlayKey = it.iconOverlayKey

      val iconOverlayBitmap = cacheImageDataSource[iconOverlayKey]

      val iconOverlayViewId = itemLayoutPlaceholder.iconOverlayId

      // The overlay bitmap may be absent from the cache; visibility below depends only on whether
      // a key was given, not on the lookup result.
      setImageViewBitmap(iconOverlayViewId, iconOverlayBitmap)

      setViewVisibility(iconOverlayViewId, if (iconOverlayKey.isNotBlank()) View.VISIBLE else View.GONE)

      val visibility = if (it.visible) View.VISIBLE else View.GONE

      setViewVisibility(containerId, visibility)

      setContentDescription(iconViewId, it.title)

      // The container id doubles as the request code, so each row gets its own pending intent
      // instead of replacing another row's.
      setOnClickPendingIntent(
          containerId,
          notificationIntentBuilder.createSearchIntent(
              containerId,
              it,
              searchQuery,
              "APPS",
              newsContent = null
          )
      )
    }
  }
}
