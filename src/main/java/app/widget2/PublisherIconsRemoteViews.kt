/*
 * Fills a home-screen widget's RemoteViews with up to three publisher icon bitmaps, one per fixed
 * slot. Each slot is filled or hidden through setImageOrHide. A text showing the number of
 * publishers left without a slot is visible only when that number is positive.
 */
package app.widget2

import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import app.R
import app.device.StringResolver

internal class PublisherIconsRemoteViews(
    private val stringResolver: StringResolver
) {

    fun bindPublisherIcons(
        totalIcons: Int,
        publisherIconBitmaps: List<Bitmap>,
        appWidgetId: Int,
        views: RemoteViews
    ) {
        // getOrNull returns null when fewer than three bitmaps are given, so the missing slots are
        // hidden instead of causing an index error.
        val bitmap1 = publisherIconBitmaps.getOrNull(0)
        val bitmap2 = publisherIconBitmaps.getOrNull(1)
        val bitmap3 = publisherIconBitmaps.getOrNull(2)
        setImageOrHide(
            views = views,
            imageId = R.id.achievement_image_1,
            viewId = R.id.achievement_image_1_background,
            imageView = R.id.publisher_small_icon_1,
            bitmap = bitmap1,
            background = appWidgetId
        )
        setImageOrHide(
            views = views,
            imageId = R.id.achievement_image_2,
            viewId = R.id.achievement_image_2_background,
            imageView = R.id.publisher_small_icon_2,
            bitmap = bitmap2,
            background = appWidgetId
        )
        setImageOrHide(
            views = views,
            imageId = R.id.achievement_image_3,
            viewId = R.id.achievement_image_3_background,
            imageView = R.id.publisher_small_icon_3,
            bitmap = bitmap3,
            background = appWidgetId
        )
        // Number of publishers that have no icon slot left.
        val remainingCount = totalIcons - publisherIconBitmaps.size
        // For example, totalIcons 7 with 3 bitmaps gives 4 and shows the label. Totals of 2 with 2
        // bitmaps, or fewer totals than bitmaps, give zero or less and hide it.
        if (remainingCount > 0) {
            views.setViewVisibility(R.id.remaining_count, View.VISIBLE)
            // The count is passed as a string argument to the formatted string resource.
            views.setTextViewText(R.id.remaining_count, stringResolver.resources.getString(R.string.on_device_widget2_publisher_count, remainingCount.toString()))
        } else {
            views.setViewVisibility(R.id.remaining_count, View.GONE)
        }
    }

    companion object {

        private fun setImageOrHide(
            bitmap: Bitmap?,
            imageId: Int,
            imageView: Int,
            viewId: Int,
            background: Int,
            views: RemoteViews
        ) {
            // On a null bitmap only imageView's visibility changes, and the image views keep
            // whatever the RemoteViews held before.
            if (bitmap != null) {
                views.setImageViewBitmap(imageId, bitmap)
                views.setImageViewResource(viewId, background)
                views.setViewVisibility(imageView, View.VISIBLE)
            } else {
                views.setViewVisibility(imageView, View.GONE)
            }
        }
    }
}
