/*
 * Room relation result holding one component row with its optional paragraph, sponsored item and
 * frontend ad, each matched through the component id.
 */
package app.garretix.model

import androidx.room.Embedded
import androidx.room.Relation
import app.sponsored.SponsoredEntity
import ads.FrontendAdEntityWrapper

data class GarretixComponentEntityWrapper(
    @Embedded
    val entity: GarretixComponentEntity,
    @Relation(parentColumn = "id", entityColumn = "id")
    val paragraph: ParagraphEntity? = null,
    @Relation(parentColumn = "id", entityColumn = "parentId")
    val sponsoredItem: SponsoredEntity? = null,
    @Relation(parentColumn = "id", entityColumn = "garretixComponentId")
    val frontendAd: FrontendAdEntityWrapper? = null
)
