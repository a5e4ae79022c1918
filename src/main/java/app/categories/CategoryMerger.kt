/*
 * Merges a stored category with an incoming one: every field comes from new except subscribed,
 * which keeps the local value.
 */
package app.categories

import category.CategoryEntity

class CategoryMerger : Function2<CategoryEntity, CategoryEntity, CategoryEntity> {
    override fun invoke(
        local: CategoryEntity,
        new: CategoryEntity
    ): CategoryEntity {
        return new.copy(
            subscribed = local.subscribed,
            popularity = new.popularity
        )
    }
}
