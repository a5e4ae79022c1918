package app.garretix.model

import androidx.room.Relation
import app.sponsored.SponsoredEntity
import ads.FrontendAdEntityWrapper

/**
 * A component where at most one of paragraph, sponsoredItem or frontendAd is expected; the mapper
 * checks them in that order and skips rows with none.
 */
data class GarretixComponentEntityWrapper(
    @Relation(parentColumn = "componentId", entityColumn = "componentId")
    val entity: GarretixComponentEntity,
    @Relation(parentColumn = "componentId", entityColumn = "componentId")
    val paragraph: ParagraphEntity? = null,
    @Relation(parentColumn = "componentId", entityColumn = "componentId")
    val sponsoredItem: SponsoredEntity? = null,
    @Relation(parentColumn = "componentId", entityColumn = "componentId")
    val frontendAd: FrontendAdEntityWrapper? = null
)
