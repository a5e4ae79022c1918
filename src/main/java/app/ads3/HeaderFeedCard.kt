/*
 * Builds the header article card. It sets the title and the article image, falling back to a
 * placeholder drawable when the model has no bitmap. It binds publisher icons and adds a click
 * that launches the article's PendingIntent. absoluteIndex is passed both to the mapper that
 * builds the click bundle and to the PendingIntent builder.
 */
package app.ads3

import analytics.model.MinusOneClickedArticle
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.feed.ui.MinusOneHeaderArticleModel
import app.widget2.PublisherIconsRemoteViews
import intents.PendingIntentBuilder
import minusone.MinusOneArticleMapper
import com.lanvora.content.R
import selbenia.SelbeNiaManager.ContentPayload

internal data class HeaderFeedCard(
    val model: MinusOneHeaderArticleModel,
    val absoluteIndex: Int,
    val publisherIconsHandler: PublisherIconsRemoteViews,
    val pendingIntentBuilder: PendingIntentBuilder,
    val minusOneClickedArticleMapper: MinusOneArticleMapper,
) : AdConfigProvider {
    override fun resolveConfig(context: Context): ContentPayload {
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_feed_card_header)
        remoteViews.setTextViewText(R.id.article_title, model.title)

        when (val bitmap = model.bitmap) {
            null -> remoteViews.setImageViewResource(
                R.id.article_image,
                R.drawable.ic_no_image_placeholder
            )
            else -> remoteViews.setImageViewBitmap(R.id.article_image, bitmap)
        }

        // The count given is the number of icon URLs, which may differ from the bitmaps already
        // loaded; bindPublisherIcons receives both.
        val logoCount = model.publisherIconUrls.size
        val publisherLogosBmpList = model.publisherIconsBitmaps
        // The header passes logo_imtvn here, where the regular card passes its placeholder logo.
        publisherIconsHandler.bindPublisherIcons(
            totalIcons = logoCount,
            publisherIconBitmaps = publisherLogosBmpList,
            appWidgetId = R.drawable.logo_imtvn,
            views = remoteViews
        )

        val clickedArticle =
            MinusOneClickedArticle(model.id, model.title, model.publisherName, model.articleUrl, model.itemType)
        val mapToBundle = minusOneClickedArticleMapper.toBundle(clickedArticle, absoluteIndex)
        with(remoteViews) {
            setOnClickPendingIntent(
                R.id.article_main_content,
                pendingIntentBuilder.build(absoluteIndex, mapToBundle),
            )
        }
        // The returned extras Bundle is empty; the article data travels only in the click
        // PendingIntent.
        return ContentPayload(
            remoteViews,
            Bundle(),
        )
    }
}
