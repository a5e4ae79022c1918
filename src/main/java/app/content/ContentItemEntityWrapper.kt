/*
 * Pairs a content item with optional typed payloads, each defaulting to null.
 */
package app.content

import article.ArticleEntity
import ads.FrontendAdEntityWrapper
import app.garretix.model.GarretixEntityWrapper
import app.verticalvideo3.VerticalVideoEntity

data class ContentItemEntityWrapper(
    val entity: ContentItemEntity,

    val article: ArticleEntity? = null,

    val garretix: GarretixEntityWrapper? = null,

    val frontendAd: FrontendAdEntityWrapper? = null,

    val verticalVideo: VerticalVideoEntity? = null,
) {
    /**
     * Body property, so equals, hashCode, toString and copy ignore it.
     */
    var itemType: CardImageStyle? = null
}
