/*
 * Builds the widget's RemoteViews in one pass inside init from a NotificationDisplayModel. It
 * first labels and colors every tab and gives it a click intent. It then clears the center
 * container and fills it with the news, apps or weather layout for the selected tab, or with
 * widget_empty when that tab's model is null. Last it sets up the header: the settings gear, the
 * onboarding status and, when isPreAndroid12, the legacy header. Images come from BitmapCache
 * lookups by key or from drawables rendered for displayModel.theme, and every click intent comes
 * from createSearchIntent with the same searchQuery and selected tab name.
 */
package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import app.R
import app.R.id
import app.device2.resolveThemeAttribute
import app.device2.themedDrawableToBitmap
import app.di.module.PendingIntentFactory
import app.homeitems.ContentType2
import app.homeitems.ItemBadge
import app.homeitems.NotificationDisplayModel
import app.imagecache.BitmapCache
import navigation2.NavigationTarget
import navigation2.SyncFrequency

/**
 * The base RemoteViews is built from the caller's package and layoutId, and all binding happens
 * once in init. That layout must therefore contain the tab, header and center-container ids
 * targeted below, and later changes to the model only show up in a newly built instance.
 */
internal class WidgetRemoteViews(
    val context: Context,
    displayModel: NotificationDisplayModel,
    val notificationIntentBuilder: PendingIntentFactory,
    val cacheImageDataSource: BitmapCache,
    @LayoutRes layoutId: Int
) : RemoteViews(context.packageName, layoutId) {
    /**
     * Exposed as a property; inside init the constructor parameter of the same name takes
     * precedence, and both refer to the same object.
     */
    val displayModel = displayModel
    /**
     * Taken from the first collapsed action item whose target is SEARCH, falling back to an empty
     * string when appsModel, its list, a matching item or its param is missing. It is read from
     * the apps model whichever tab is selected, and it is passed to every click intent built
     * below.
     */
    val searchQuery: String =
        displayModel.appsModel?.collapsedActionItems?.find { actionItem -> actionItem.target == NavigationTarget.SEARCH }?.param
            ?: ""

    init {
        // Each tab's group view id also serves as the request code for that tab's click intent, so
        // tabs pass different codes; the title text and the content description both use the tab
        // title.
        for (tab in displayModel.tabs) {
            setTextViewText(tab.tabItemLayoutPlaceholder.titleId, tab.title)
            setContentDescription(tab.tabItemLayoutPlaceholder.groupId, tab.title)
            // Only a NEWS tab also hands over the current news content, which is null when
            // newsModel is absent; other tab types call without it.
            val clickIntent = when (tab.tabType) {
                ContentType2.NEWS -> {
                    notificationIntentBuilder.createSearchIntent(
                        requestCode = tab.tabItemLayoutPlaceholder.groupId,
                        navigationViewModel = tab,
                        searchQuery = searchQuery,
                        selectedTab = displayModel.selectedTab.name,
                        newsContent = displayModel.newsModel?.content
                    )
                }
                else -> {
                    notificationIntentBuilder.createSearchIntent(
                        requestCode = tab.tabItemLayoutPlaceholder.groupId,
                        navigationViewModel = tab,
                        searchQuery = searchQuery,
                        selectedTab = displayModel.selectedTab.name
                    )
                }
            }
            // The click is bound to the whole tab group, not only to the title text.
            setOnClickPendingIntent(tab.tabItemLayoutPlaceholder.groupId, clickIntent)
            // One styling path runs per tab: the selected tab gets the selected text color and a
            // theme-colored chip, and the others get the not-selected color and the plain chip.
            if (tab.tabType == displayModel.selectedTab) {
                setTextColor(
                    tab.tabItemLayoutPlaceholder.titleId,
                    context.resources.getColor(R.color.selected_tab_color)
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12+ we can dynamically change tab color
                    setInt(
                        tab.tabItemLayoutPlaceholder.titleId,
                        "setBackgroundResource",
                        R.drawable.ic_selected_tab_background_drawable_pre_material
                    )
                    // The tint color is resolved from displayModel.theme through
                    // resolveThemeAttribute and wrapped in a single-color ColorStateList that
                    // applies to every state.
                    ThemeTint.bindBackgroundTint(
                        this,
                        tab.tabItemLayoutPlaceholder.titleId,
                        ColorStateList.valueOf(
                            context.resolveThemeAttribute(
                                displayModel.theme
                            )
                        )
                    )
                } else {
                    // Before S the chip is not the title's background: resource 0 removes that
                    // background, and a bitmap of the themed drawable is placed in the separate
                    // backgroundId image instead.
                    setInt(tab.tabItemLayoutPlaceholder.titleId, "setBackgroundResource", 0)
                    setImageViewBitmap(
                        tab.tabItemLayoutPlaceholder.backgroundId,
                        context.themedDrawableToBitmap(
                            drawableId = R.drawable.ic_selected_tab_background_drawable_pre_material,
                            theme = displayModel.theme
                        )
                    )
                }
            } else {
                setTextColor(
                    tab.tabItemLayoutPlaceholder.titleId,
                    context.resources.getColor(R.color.not_selected_tab_color)
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setInt(
                        tab.tabItemLayoutPlaceholder.titleId,
                        "setBackgroundResource",
                        R.drawable.ic_not_selected_tab_background_drawable_pre_material
                    )
                    ThemeTintLegacy.bindBackgroundTintRes(this, tab.tabItemLayoutPlaceholder.titleId)
                } else {
                    // Before S the not-selected chip is the raw drawable resource, with no theme
                    // rendering, shown in backgroundId.
                    setImageViewResource(
                        tab.tabItemLayoutPlaceholder.backgroundId,
                        R.drawable.ic_not_selected_tab_background_drawable_pre_material
                    )
                }
            }
        }

        // remove all before those selectively to content if any
        removeAllViews(id.widget_center_layout_id)
        // Each known tab adds either widget_empty, when its model is null, or its own item layout
        // into the center container. The setters that follow target ids inside that added layout,
        // so the addView has to come first because RemoteViews applies its actions in the order
        // they were recorded. Any other tab type leaves the container empty after the removal
        // above.
        when (displayModel.selectedTab) {
            ContentType2.NEWS -> {
                val newsModel = displayModel.newsModel
                if (newsModel == null) {
                    addView(
                        id.widget_center_layout_id,
                        RemoteViews(context.packageName, R.layout.widget_empty)
                    )
                } else {
                    addView(
                        id.widget_center_layout_id,
                        RemoteViews(context.packageName, R.layout.news_widget_item)
                    )
                    val newsContent = newsModel.content
                    // Both images are plain cache lookups by key, and unlike the apps icons there
                    // is no fallback drawable when a lookup returns null.
                    setImageViewBitmap(
                        id.widget_content_background_image_layout_id,
                        cacheImageDataSource[newsContent.backgroundImageBitmapKey]
                    )
                    setImageViewBitmap(
                        R.id.widget_content_publisher_logo_image_layout_id,
                        cacheImageDataSource[newsContent.publisherIconBitmapKey]
                    )

                    val categoryText = newsContent.categoryName
                    // An empty category hides the chip text with INVISIBLE, so the chip still
                    // takes its space and the layout does not shift.
                    if (categoryText.isNotEmpty()) {
                        setViewVisibility(R.id.widget_content_category_text_layout_id, View.VISIBLE)
                        setTextViewText(
                            R.id.widget_content_category_text_layout_id,
                            categoryText
                        )
                        // From S on, the chip is the text view's own tinted background and the
                        // separate background image is GONE. Before S, the themed chip is rendered
                        // to a bitmap in that image view behind the text.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            setViewVisibility(
                                R.id.widget_content_category_background_layout_id,
                                View.GONE
                            )
                            setInt(
                                R.id.widget_content_category_text_layout_id, "setBackgroundResource",
                                R.drawable.ic_category_chip_background_drawable_pre_material
                            )
                            ThemeTintS.bindFixedBackgroundTint(
                                this, ColorStateList.valueOf(
                                    context.resolveThemeAttribute(
                                        displayModel.theme
                                    )
                                )
                            )
                        } else {
                            setImageViewBitmap(
                                R.id.widget_content_category_background_layout_id,
                                context.themedDrawableToBitmap(
                                    drawableId = R.drawable.ic_category_chip_background_drawable_pre_material,
                                    theme = displayModel.theme
                                )
                            )

                        }
                    } else {
                        setViewVisibility(
                            R.id.widget_content_category_text_layout_id,
                            View.INVISIBLE
                        )
                    }

                    setTextViewText(R.id.widget_content_title_layout_id, newsContent.title)
                    setTextViewText(
                        R.id.widget_content_source_text_layout_id,
                        newsContent.contentSourceText
                    )

                    // For sponsored content the badge resource replaces the publisher logo set
                    // above, because this later action is applied after it. The info area then
                    // gets a click intent for newsSponsoredButton; for other content no click
                    // intent is set on the info area.
                    if (newsContent.contentSource == ItemBadge.SPONSORED) {
                        setImageViewResource(
                            R.id.widget_content_publisher_logo_image_layout_id,
                            R.drawable.ic_sponsored_badge
                        )
                        setOnClickPendingIntent(
                            R.id.widget_content_info_layout_id,
                            notificationIntentBuilder.createSearchIntent(
                                requestCode = R.id.widget_content_info_layout_id,
                                navigationViewModel = newsModel.newsSponsoredButton,
                                searchQuery = searchQuery,
                                selectedTab = displayModel.selectedTab.name
                            )
                        )
                    }

                    // Tapping the background image navigates with the news content itself as the
                    // model, while rewind and forward also pass newsContent alongside their button
                    // models.
                    setOnClickPendingIntent(
                        R.id.widget_content_background_image_layout_id,
                        notificationIntentBuilder.createSearchIntent(
                            requestCode = R.id.widget_content_background_image_layout_id,
                            navigationViewModel = newsContent,
                            searchQuery = searchQuery,
                            selectedTab = displayModel.selectedTab.name
                        )
                    )

                    setOnClickPendingIntent(
                        R.id.widget_content_rewind_layout_id,
                        notificationIntentBuilder.createSearchIntent(
                            requestCode = R.id.widget_content_rewind_layout_id,
                            navigationViewModel = newsModel.previousButton,
                            searchQuery = searchQuery,
                            selectedTab = displayModel.selectedTab.name,
                            newsContent = newsContent
                        )
                    )

                    setOnClickPendingIntent(
                        R.id.widget_content_forward_layout_id,
                        notificationIntentBuilder.createSearchIntent(
                            requestCode = R.id.widget_content_forward_layout_id,
                            navigationViewModel = newsModel.nextButton,
                            searchQuery = searchQuery,
                            selectedTab = displayModel.selectedTab.name,
                            newsContent = newsContent
                        )
                    )
                    // Only the icons follow isActive; the rewind and forward click intents above
                    // are attached in both states.
                    setImageViewResource(
                        R.id.widget_content_rewind_layout_id,
                        if (newsModel.previousButton.isActive) R.drawable.ic_widget_rewind else R.drawable.ic_widget_rewind_disabled
                    )
                    setImageViewResource(
                        R.id.widget_content_forward_layout_id,
                        if (newsModel.nextButton.isActive) R.drawable.ic_widget_forward else R.drawable.ic_widget_forward_disabled
                    )
                }
            }
            ContentType2.APPS -> {
                val appsModel = displayModel.appsModel
                if (appsModel == null) {
                    addView(
                        id.widget_center_layout_id,
                        RemoteViews(context.packageName, R.layout.widget_empty)
                    )
                } else {
                    addView(
                        id.widget_center_layout_id,
                        RemoteViews(context.packageName, R.layout.welcome_widget_item)
                    )

                    // Each action item fills the icon, overlay and group slots named by its
                    // itemLayoutPlaceholder. When the icon lookup returns null, the themed
                    // no-internet drawable is rendered in its place.
                    for (actionItem in appsModel.tabActionItems) {
                        val icon = cacheImageDataSource[actionItem.iconBitmapKey]
                        val iconId = actionItem.itemLayoutPlaceholder.iconId
                        if (icon != null) {
                            setImageViewBitmap(iconId, icon)
                        } else {
                            setImageViewBitmap(
                                iconId,
                                context.themedDrawableToBitmap(
                                    drawableId = R.drawable.ic_no_internet_information_drawable_pre_material,
                                    theme = displayModel.theme
                                )
                            )
                        }

                        val iconOverlayBitmapKey = actionItem.iconOverlayKey
                        val iconOverlay = cacheImageDataSource[iconOverlayBitmapKey]
                        val iconOverlayId = actionItem.itemLayoutPlaceholder.iconOverlayId
                        setImageViewBitmap(iconOverlayId, iconOverlay)
                        // Overlay visibility depends on the key, not on the lookup. A blank key
                        // such as two spaces hides the slot, while a non-blank key whose bitmap is
                        // missing leaves the slot VISIBLE even though the lookup returned null.
                        val visibility = if (iconOverlayBitmapKey.isNotBlank()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        setViewVisibility(iconOverlayId, visibility)

                        // The content description goes on the icon view, using the action item's
                        // title.
                        setContentDescription(iconId, actionItem.title)

                        setOnClickPendingIntent(
                            actionItem.itemLayoutPlaceholder.groupId,
                            notificationIntentBuilder.createSearchIntent(
                                requestCode = actionItem.itemLayoutPlaceholder.groupId,
                                navigationViewModel = actionItem,
                                searchQuery = searchQuery,
                                selectedTab = displayModel.selectedTab.name
                            )
                        )
                    }

                    // Without customised apps, only the add footer shows: it is wired to
                    // footerItem, uses the cached footer icon or circle_plus as fallback, and
                    // shows the footer's default text. With customised apps, only the apps
                    // configuration area shows. The edit area is GONE in both branches.
                    if (!appsModel.hasUserCustomizedApps) {
                        setViewVisibility(
                            R.id.widget_csw_apps_configuration_layout_id,
                            View.GONE
                        )
                        setViewVisibility(R.id.widget_csw_edit_configuration_layout_id, View.GONE)
                        setViewVisibility(
                            R.id.widget_csw_add_configuration_layout_id,
                            View.VISIBLE
                        )
                        setOnClickPendingIntent(
                            R.id.widget_csw_add_configuration_layout_id,
                            notificationIntentBuilder.createSearchIntent(
                                requestCode = R.id.widget_csw_add_configuration_layout_id,
                                navigationViewModel = appsModel.footerItem,
                                searchQuery = searchQuery,
                                selectedTab = displayModel.selectedTab.name
                            )
                        )

                        val footerIcon = cacheImageDataSource[appsModel.footerItem.defaultImageBitmapKey]
                        if (footerIcon != null) {
                            setImageViewBitmap(
                                id.widget_csw_item_small_icon_layout_id,
                                footerIcon
                            )
                        } else {
                            setImageViewResource(
                                id.widget_csw_item_small_icon_layout_id,
                                R.drawable.circle_plus
                            )
                        }
                        setTextViewText(
                            id.widget_csw_card_footer_action_text_layout_id,
                            appsModel.footerItem.defaultText
                        )
                    } else {
                        setViewVisibility(
                            R.id.widget_csw_apps_configuration_layout_id,
                            View.VISIBLE
                        )
                        setViewVisibility(R.id.widget_csw_edit_configuration_layout_id, View.GONE)
                        setViewVisibility(
                            R.id.widget_csw_add_configuration_layout_id,
                            View.GONE
                        )
                    }
                }
            }
            ContentType2.WEATHER -> {
                val weatherModel = displayModel.weatherModel
                if (weatherModel == null) {
                    addView(
                        id.widget_center_layout_id,
                        RemoteViews(context.packageName, R.layout.widget_empty)
                    )
                } else {
                    addView(
                        id.widget_center_layout_id,
                        RemoteViews(context.packageName, R.layout.weather_widget_item)
                    )

                    val weatherForecastList = weatherModel.forecast
                    // At most four forecasts are shown; each is inflated as a day or night item
                    // according to isDaytime and appended to the forecast list container.
                    val validForecasts = weatherForecastList.take(4)
                    for (forecast in validForecasts) {
                        val forecastItem = if (forecast.isDaytime) {
                            RemoteViews(
                                context.packageName,
                                R.layout.weather_forecast_item_day_pre_material
                            )
                        } else {
                            RemoteViews(
                                context.packageName,
                                R.layout.weather_forecast_item_night_pre_material
                            )
                        }
                        // Each forecast item is its own RemoteViews, configured before it is
                        // added, so these setters target that item rather than the outer layout.
                        forecastItem.setTextViewText(id.forecast_item_day_id, forecast.day)

                        // The formatted string is parsed as HTML in compact mode, so markup in the
                        // resource becomes styled text rather than literal tags.
                        val labeledTemperature: CharSequence = Html.fromHtml(
                            context.getString(R.string.widget_weather_forecast_temperature_filling, forecast.temperature),
                            Html.FROM_HTML_MODE_COMPACT
                        )

                        forecastItem.setTextViewText(
                            id.forecast_item_forecast_id,
                            labeledTemperature
                        )
                        val forecastIcon = cacheImageDataSource[forecast.iconBitmapKey]
                        forecastItem.setImageViewBitmap(
                            id.forecast_item_image_id,
                            forecastIcon
                        )
                        addView(id.weather_widget_item_forecasts_list_layout_id, forecastItem)
                    }
                    // fill the remaining forecast slots with empty placeholders
                    val emptySpacesNeeded = 4 - weatherForecastList.size
                    // With two forecasts, 4 - 2 = 2 placeholders follow the two items. With six
                    // forecasts, take(4) shows four and 4 - 6 = -2 makes the range empty. With
                    // none, four placeholders are added, so the row holds four entries in every
                    // case.
                    for (emptySpaces in 0 until emptySpacesNeeded) {
                        addView(
                            id.weather_widget_item_forecasts_list_layout_id,
                            RemoteViews(context.packageName, R.layout.weather_forecast_item_empty)
                        )
                    }

                    // Used as an expression, this when must cover every SyncFrequency value, so
                    // adding a value requires a matching refresh icon here before the code
                    // compiles.
                    val weatherForecastRefreshFrequency = when (weatherModel.refreshButton.weatherViewType) {
                        SyncFrequency.DAILY -> R.drawable.ic_widget_daily_sync_pre_material
                        SyncFrequency.HOURLY -> R.drawable.ic_widget_hourly_sync_pre_material
                    }
                    setImageViewResource(
                        R.id.weather_forecast_refresh_button_id,
                        weatherForecastRefreshFrequency
                    )

                    // The today icon is a plain cache lookup with no fallback drawable.
                    setImageViewBitmap(
                        R.id.weather_today_image_id,
                        cacheImageDataSource[weatherModel.iconBitmapKey]
                    )

                    val locationInfo = weatherModel.location
                    // City and region fill the location format string in that order.
                    setTextViewText(
                        R.id.weather_today_location_info_id,
                        context.getString(R.string.widget_weather_today_location_filling, locationInfo.city, locationInfo.region))

                    // Temperature and description fill the format string, which is then parsed as
                    // compact HTML like the forecast labels.
                    val labeledTodayInfo: CharSequence = Html.fromHtml(
                        context.getString(R.string.widget_weather_today_info_filling, weatherModel.temperature, weatherModel.description),
                        Html.FROM_HTML_MODE_COMPACT
                    )

                    setTextViewText(
                        R.id.weather_today_info_id,
                        labeledTodayInfo
                    )

                    val weatherWarning = weatherModel.warning
                    // An empty warning makes the view INVISIBLE so it keeps its space; otherwise
                    // the view is shown with the warning text.
                    if (weatherWarning.isEmpty()) {
                        setViewVisibility(R.id.weather_today_warning_id, View.INVISIBLE)
                    } else {
                        setViewVisibility(R.id.weather_today_warning_id, View.VISIBLE)
                        setTextViewText(R.id.weather_today_warning_id, weatherWarning)
                    }


                    // Refresh, rewind and forward each send their own button model, with the
                    // button's view id as request code; unlike the news arrows, none of them
                    // carries content.
                    setOnClickPendingIntent(
                        R.id.weather_forecast_refresh_button_id,
                        notificationIntentBuilder.createSearchIntent(
                            requestCode = R.id.weather_forecast_refresh_button_id,
                            navigationViewModel = weatherModel.refreshButton,
                            searchQuery = searchQuery,
                            selectedTab = displayModel.selectedTab.name
                        )
                    )

                    setOnClickPendingIntent(
                        R.id.weather_forecast_rewind_button_id,
                        notificationIntentBuilder.createSearchIntent(
                            requestCode = R.id.weather_forecast_rewind_button_id,
                            navigationViewModel = weatherModel.previousButton,
                            searchQuery = searchQuery,
                            selectedTab = displayModel.selectedTab.name
                        )
                    )

                    setOnClickPendingIntent(
                        R.id.weather_forecast_forward_button_id,
                        notificationIntentBuilder.createSearchIntent(
                            requestCode = R.id.weather_forecast_forward_button_id,
                            navigationViewModel = weatherModel.nextButton,
                            searchQuery = searchQuery,
                            selectedTab = displayModel.selectedTab.name
                        )
                    )
                    // Here the icons follow isEnabled, and as with the news arrows the click
                    // intents stay attached either way.
                    setImageViewResource(
                        R.id.weather_forecast_rewind_button_id,
                        if (weatherModel.previousButton.isEnabled) {
                            R.drawable.ic_widget_rewind
                        } else{
                            R.drawable.ic_widget_rewind_disabled
                        }
                    )
                    setImageViewResource(
                        R.id.weather_forecast_forward_button_id,
                        if (weatherModel.nextButton.isEnabled) {
                            R.drawable.ic_widget_forward
                        } else{
                            R.drawable.ic_widget_forward_disabled
                        }
                    )
                }
            }
            else -> {}
        }

        // check if we need to add settings listeners
        if (displayModel.settingsModel.visible) {
            // The gear shows only when some tab matches the selected type and has settings;
            // otherwise INVISIBLE keeps the header spacing. Its click intent is bound only for
            // NEWS and APPS with a non-null model, using the fixed request codes 2001 and 2002.
            // WEATHER and any other tab get no gear intent.
            val visibility = if (displayModel.tabs.find { tab -> tab.tabType == displayModel.selectedTab && tab.hasSettings } != null) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            setViewVisibility(id.widget_header_toolbar_settings_layout_id, visibility)

            when (displayModel.selectedTab) {
                ContentType2.NEWS -> {
                    displayModel.newsModel?.let { model ->
                        setOnClickPendingIntent(
                            id.widget_header_toolbar_settings_layout_id, notificationIntentBuilder.createSearchIntent(
                                requestCode = 2001,
                                navigationViewModel = model.zalmeBexButton,
                                searchQuery = searchQuery,
                                selectedTab = displayModel.selectedTab.name
                            )
                        )
                    }
                }
                ContentType2.APPS -> {
                    displayModel.appsModel?.let { model ->
                        setOnClickPendingIntent(
                            id.widget_header_toolbar_settings_layout_id, notificationIntentBuilder.createSearchIntent(
                                requestCode = 2002,
                                navigationViewModel = model.appsSettingsButton,
                                searchQuery = searchQuery,
                                selectedTab = displayModel.selectedTab.name
                            )
                        )
                    }
                }
                else -> {}
            }
        } else {
            // With settings hidden, the gear is GONE and takes no space.
            setViewVisibility(id.widget_header_toolbar_settings_layout_id, View.GONE)
        }

        // The inactive status shows whenever onboarding is required, but it becomes clickable only
        // when onboardingViewModel is present.
        if (displayModel.isOnboardingRequired) {
            setViewVisibility(id.widget_header_status_inactive_layout_id, View.VISIBLE)

            displayModel.onboardingViewModel?.let { model ->
                setOnClickPendingIntent(
                    id.widget_header_status_inactive_layout_id, notificationIntentBuilder.createSearchIntent(
                        requestCode = 1002,
                        navigationViewModel = model,
                        searchQuery = searchQuery,
                        selectedTab = displayModel.selectedTab.name
                    )
                )
            }
        } else {
            setViewVisibility(id.widget_header_status_inactive_layout_id, View.GONE)
        }

        // The pre-Android 12 header is filled here: the app name, headerText in the status channel
        // view, the cached brand icon only when found (otherwise the layout's own image stays), a
        // themed collapse bitmap, and a collapse click intent with request code 1005.
        if (displayModel.isPreAndroid12) {
            setTextViewText(id.widget_header_label_layout_id, displayModel.appName)

            val notificationContentDescription = displayModel.headerText
            setTextViewText(id.widget_header_status_channel_id, notificationContentDescription)

            val brandIcon = cacheImageDataSource[displayModel.smallIconBitmapKey]
            if (brandIcon != null) {
                setImageViewBitmap(
                    id.pre_material_widget_header_brand_image_id,
                    brandIcon
                )
            }
            setImageViewBitmap(
                id.pre_material_widget_header_collapse_image_id,
                context.themedDrawableToBitmap(
                    drawableId = R.drawable.ic_pre_material_widget_collapse_drawable,
                    theme = displayModel.theme
                )
            )

            setOnClickPendingIntent(
                id.android_pre_material_widget_header_collapse_view_id,
                notificationIntentBuilder.createSearchIntent(
                    requestCode = 1005,
                    navigationViewModel = displayModel.legacyDeviceExpandButtonModel,
                    searchQuery = searchQuery,
                    selectedTab = displayModel.selectedTab.name
                )
            )
        }
    }
}
