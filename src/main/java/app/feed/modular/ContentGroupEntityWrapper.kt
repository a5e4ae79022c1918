/*
 * Bundles a content group with its items and the junction records joining them.
 */
package app.feed.modular

import app.content.ContentItemEntityWrapper
import app.content.ContentItemGroupJunctionEntity

data class ContentGroupEntityWrapper(
    val entity: ContentGroupEntity,
    val items: List<ContentItemEntityWrapper>,
    val junctions: List<ContentItemGroupJunctionEntity>
)
