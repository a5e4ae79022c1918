/*
 * Bundles one card entity with its article and garretix lists, which both default to empty.
 */
package app.feed.entity

data class MinusOneFeedCard(
    val groupItem: MinusOneFeedCardEntity,
    val articles: List<MinusOneArticleEntity> = listOf(),
    val smarticles: List<MinusOneGarretixEntity> = listOf()
)
