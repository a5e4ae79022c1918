/*
 * Holds an optional untyped map of category statuses, null by default.
 */
package app.category2

import java.util.LinkedHashMap

data class FollowCategoryStatusModel(val categoriesStatuses: LinkedHashMap<*, *>? = null){
    companion object {
    }
}
