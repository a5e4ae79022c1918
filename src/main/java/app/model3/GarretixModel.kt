/*
 * Holds an immutable titled item with its text labels, its article infos and a list of
 * identifiable components.
 */
package app.model3

import app.feed.model.Identifiable
import app.models.ArticleInfoModel

data class GarretixModel(
    val id: String,
    val title: String,
    val categoryName: String,
    val coverageLabel: String,
    val summarizedLabel: String,
    val articleInfos: List<ArticleInfoModel>,
    val components: List<Identifiable>
) {
    companion object {
        /**
         * EMPTY uses blank strings and empty lists as a non-null placeholder.
         */
        val EMPTY = GarretixModel(
            "", "", "", "", "",
            emptyList(), emptyList()
        )
    }
}
