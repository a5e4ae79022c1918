/*
 * Builds a GarretixModel from a loaded garretix wrapper. Each article info row becomes an
 * ArticleInfoModel with a nested PublisherModel. Components go through ComponentParagraphMapper,
 * which suspends while ads load.
 */
package app.garretix.mapping

import app.models.ArticleInfoModel
import app.models.PublisherModel
import app.model3.GarretixModel
import app.garretix.model.GarretixEntityWrapper

class GarretixEntityMapper(private val paragraphMapper: ComponentParagraphMapper) {

    suspend fun mapWrapper(wrapper: GarretixEntityWrapper): GarretixModel {
        val entity = wrapper.entity
        // Inside this lambda, entity is the article row and shadows the outer garretix entity.
        val articleInfo = wrapper.articlesInfo.map { entity ->
            val publisher = PublisherModel(entity.publisherImageUrl, entity.publisherName)

            ArticleInfoModel(
                entity.articleImageCredit,
                entity.articleImageUrl,
                entity.articleUrl,
                publisher
            )
        }
        // The garretix's category name is passed through to each ad load.
        val components = paragraphMapper.mapComponents(wrapper.components, entity.categoryName)

        // Arguments are positional, so coverageLabel must precede summarizedLabel. The imageUrl,
        // provider and contentItemId fields are not carried over.
        return GarretixModel(
            entity.id,
            entity.title,
            entity.categoryName,
            entity.coverageLabel,
            entity.summarizedLabel,
            articleInfo,
            components
        )
    }
}
