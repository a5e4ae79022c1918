/*
 * Builds the error feed card: the error layout showing the failed-to-fetch message, an image view
 * stretched to the screen height, and a retry area that sends a broadcast to ContentRetryReceiver.
 * The message text comes from the passed context. The retry intent and broadcast use the context
 * held by the RetryActionSource instead.
 */
package app.ads3

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.widget.RemoteViews
import com.lanvora.content.features.minusone.receiver.ContentRetryReceiver
import com.lanvora.content.R
import selbenia.SelbeNiaManager.ContentPayload
import app.context.ContextHolder as RetryActionSource

data class ErrorFeedCard(
    val intentBuilder: RetryActionSource,
) : AdConfigProvider {
    override fun resolveConfig(context: Context): ContentPayload {
        val source = RemoteViews(context.packageName, R.layout.layout_feed_card_error)

        val feedCardMessage = context.getString(R.string.feed_card_failed_to_fetch).also {
            source.setTextViewText(R.id.txtErrorTitle, it)
        }

        // Read from system resources, so the height does not depend on the passed context's
        // configuration.
        val proxyHeightPixels = Resources.getSystem().displayMetrics.heightPixels

        // Stretch the error view to the full screen height.
        source.setInt(R.id.image_view, "setHeight", proxyHeightPixels)

        // The intent and the broadcast are built with the intent builder's own context.
        val retryPendingIntent = intentBuilder.run {
            val retryIntent = Intent(this.context, ContentRetryReceiver::class.java).also {
                // The receiver gets this action string with the broadcast.
                it.action = "retry_button_click"
            }

            // The request code is the retry area's view id, so every build maps to the same
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes it, and FLAG_IMMUTABLE gives the
            // explicit mutability flag that newer Android versions require.
            PendingIntent.getBroadcast(
                this.context,
                R.id.retry_click_area,
                retryIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        source.setOnClickPendingIntent(R.id.retry_click_area, retryPendingIntent)

        return ContentPayload(
            source,
            Bundle(),
        )
    }
}
