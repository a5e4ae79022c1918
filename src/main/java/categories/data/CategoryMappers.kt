/*
 * Copies categories field by field, from the proto response into storage entities and from
 * entities into domain models, keeping the same six values in order.
 */
package categories.data

import category.CategoryEntity
import com.lanvora.contentapp.proto.GetCategoriesResponse
import content.category.CategoryModel

fun GetCategoriesResponse.asEntity(): List<CategoryEntity> =
    categoriesList.map {
        CategoryEntity(it.id, it.name, it.imageUrl, it.imageUrlNoCircle, it.subscribed, it.popularity)
    }

fun List<CategoryEntity>.asDomain(): List<CategoryModel> =
    map {
        CategoryModel(it.id, it.name, it.imageUrl, it.imageUrlNoCircle, it.subscribed, it.popularity)
    }
