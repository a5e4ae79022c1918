/*
 * Builds a regular card with one child row per item in the group model, each row having a title,
 * an optional picture with publisher icons, and its own click. Rows are numbered from startIndex,
 * so item i gets startIndex + i for both its analytics bundle and its PendingIntent. For example,
 * startIndex 5 with three items gives 5, 6 and 7. Rows are added to feed_child_container in item
 * order.
 */
package app.ads3

import analytics.model.MinusOneClickedArticle
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.feed.ui.MinusOneRegularArticleGroupModel as RegularArticleGroupModel
import app.widget2.PublisherIconsRemoteViews
import intents.PendingIntentBuilder
import minusone.MinusOneArticleMapper
import com.lanvora.content.R
import selbenia.SelbeNiaManager.ContentPayload

internal data class RegularFeedCard(
    val model: RegularArticleGroupModel,
    val startIndex: Int,
    val publisherIconsHandler: PublisherIconsRemoteViews,
    val pendingIntentBuilder: PendingIntentBuilder,
    val minusOneClickedArticleMapper: MinusOneArticleMapper,
) : AdConfigProvider {
    override fun resolveConfig(context: Context): ContentPayload {
        val rootView = RemoteViews(context.packageName, R.layout.layout_feed_card_regular)

        // The lambda parameter model shadows the card's model field; inside the loop it is the
        // single feed item.
        model.feedItems.forEachIndexed { index, model ->
            val currentIndex = startIndex + index
            val child =
                RemoteViews(context.packageName, R.layout.layout_feed_card_regular_child).apply {
                    setTextViewText(R.id.article_title, model.title)
                    // Publisher icons are bound only when the item has a bitmap, so an item
                    // without a picture gets neither picture nor icons here.
                    model.bitmap?.let {
                        setImageViewBitmap(R.id.posture_card_pic, it)
                        val logoCount = model.publisherIconUrls.size
                        val publisherLogosBmpList = model.publisherIconsBitmaps
                        publisherIconsHandler.bindPublisherIcons(
                            totalIcons = logoCount,
                            publisherIconBitmaps = publisherLogosBmpList,
                            appWidgetId = R.drawable.ic_logo_placeholder,
                            views = this
                        )
                    }
                    val clickedArticle = MinusOneClickedArticle(
                        model.id,
                        model.title,
                        model.publisherName,
                        model.articleUrl,
                        model.itemType
                    )
                    val mapToBundle = minusOneClickedArticleMapper.toBundle(
                        clickedArticle,
                        currentIndex
                    )

                    // Built from currentIndex, so each row's click carries its own index and
                    // bundle.
                    setOnClickPendingIntent(
                        R.id.child_main_content,
                        pendingIntentBuilder.build(currentIndex, mapToBundle),
                    )
                }

            rootView.addView(R.id.feed_child_container, child)
        }

        return ContentPayload(
            rootView,
            Bundle(),
        )
    }
}
