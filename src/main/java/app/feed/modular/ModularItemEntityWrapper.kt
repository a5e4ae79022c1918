/*
 * Joins a modular item with its optional payloads: a content item and its junction, plus
 * sponsored, content, chip and storyteller groups, each defaulting to null so callers pass only
 * what exists.
 */
package app.feed.modular

import app.chip.ChipGroupEntityWrapper
import app.content.ContentItemEntityWrapper
import app.content.ContentItemModuleJunctionEntity
import app.sponsored.SponsoredGroupEntityWrapper
import storyteller.StorytellerGroupEntityWrapper

data class ModularItemEntityWrapper(
    val entity: ModularItemEntity,
    val contentItem: ContentItemEntityWrapper? = null,
    val contentItemJunction: ContentItemModuleJunctionEntity? = null,
    val sponsoredGroup: SponsoredGroupEntityWrapper? = null,
    val contentGroup: ContentGroupEntityWrapper? = null,
    val chipGroup: ChipGroupEntityWrapper? = null,
    val storytellerGroup: StorytellerGroupEntityWrapper? = null
)
