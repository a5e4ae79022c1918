/*
 * Builds the RemoteViews for one notification or widget from a display model. It picks a layout
 * resource from the widget flag, the focus style and the pre-Android 12 flag. It then wraps that
 * layout in one of two RemoteViews subclasses, passing along the shared context, intent factory
 * and bitmap cache.
 */
package app.notification5

import android.content.Context
import android.widget.RemoteViews
import app.R
import androidx.annotation.LayoutRes
import app.di.module.PendingIntentFactory
import app.homeitems.NotificationDisplayModel
import app.imagecache.BitmapCache
import app.layout.LayoutSelector
import app.widget.FocusStyle
import app.widget.SearchWidgetViews
import app.widget.WidgetRemoteViews

class NotificationViewFactory(
    private val context: Context,
    private val notificationIntentBuilder: PendingIntentFactory,
    private val layoutSelector: LayoutSelector,
    private val cacheImageDataSource: BitmapCache
) {

    fun buildRemoteViews(
        isWidgetRemote: Boolean,
        displayModel: NotificationDisplayModel
    ): RemoteViews {

        val variant = displayModel.variant
        val isPreAndroid12: Boolean = displayModel.isPreAndroid12

        // Widgets ignore the variant: for example, isWidgetRemote true with isPreAndroid12 true
        // yields widget_pre_android12 for either style.
        @LayoutRes
        val layout = if (isWidgetRemote) {
            when (isPreAndroid12) {
                true -> R.layout.widget_pre_android12
                false -> R.layout.widget
            }
        } else when {
            variant == FocusStyle.STANDARD && isPreAndroid12 ->
                R.layout.notification_standard_pre_android12
            variant == FocusStyle.STANDARD && isPreAndroid12.not() ->
                R.layout.notification_standard
            variant == FocusStyle.FOCUSED && isPreAndroid12 ->
                R.layout.notification_focused_pre_android12
            variant == FocusStyle.FOCUSED && isPreAndroid12.not() ->
                R.layout.notification_focused
            else -> 0
        }

        // The same flag that chose the layout also picks the RemoteViews class, so the layout and
        // the wrapper always stay matched.
        return when (isWidgetRemote) {
            true -> WidgetRemoteViews(
                context = context,
                notificationIntentBuilder = notificationIntentBuilder,
                layoutId = layout,
                displayModel = displayModel,
                cacheImageDataSource = cacheImageDataSource
            )
            false -> SearchWidgetViews(
                context = context,
                notificationIntentBuilder = notificationIntentBuilder,
                layoutId = layout,
                displayModel = displayModel,
                cacheImageDataSource = cacheImageDataSource
            )
        }
    }
}
