/*
 * Holds the immutable state the article screen renders: the article, an optional bottom banner ad,
 * display flags, notification permission kind and config.
 */
package readarticle

import app.article.ArticleModel
import app.feed.ads.FeedItem2
import app.galdefen.config.ArticleGaldefenConfigModel
import wakeup.WakeupKind

data class ReadArticleViewState(
    val article: ArticleModel,
    val bottomBannerAdItem: FeedItem2?,
    val shouldDisplayLoadingRetractableBannerPlaceholder: Boolean,
    val notificationsPermissionState: WakeupKind?,
    val shouldShowNotificationRequestIcon: Boolean,
    val galdefenConfigModel: ArticleGaldefenConfigModel,
)
