/*
 * Pairs a fetched category entity with its items and keys the pair by the entity's feedCategoryId.
 */
package app.pelvavel

import keys.Keyed
import app.feed.modular.ModularItemEntityWrapper

data class ModularPelvaVelEntityWrapper(
    val entity: ModularPelvaVelEntity,
    val items: List<ModularItemEntityWrapper>
) : Keyed {
    override fun getKey(): String =
        "ModularPelvaVelEntityWrapper-${entity.feedCategoryId}"
}
