/*
 * Holds one serializable home-screen item and gives it value semantics by hand. equals, hashCode
 * and toString each cover the same twelve constructor properties, so instances with matching
 * values compare equal and hash alike. The constructor and three properties are internal, so other
 * modules can read an item but cannot build one or see its type, layout or tile type, though those
 * still count in equality.
 */
package com.torsano.domain.entities.home

import com.torsano.data.remote.model.home.HomeItemType
import com.torsano.data.remote.model.home.HomeTileType
import com.torsano.data.remote.model.home.ItemSize
import com.torsano.data.remote.model.home.LayoutType
import com.torsano.data.remote.model.home.VideoType
import kotlinx.serialization.Serializable

@Serializable
class HomeItem internal constructor(
    val homeType: HomeItemType,
    val sortOrder: Int,
    val itemId: String,
    internal val type: VideoType,
    internal val layout: LayoutType,
    internal val homeTileType: HomeTileType,
    val title: String,
    val moreButtonTitle: String,
    val categories: List<String>,
    val displayLimit: Int,
    val collectionId: String?,
    val size: ItemSize
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check would accept subclasses, but HomeItem is final, so only HomeItem
        // instances pass.
        if (other !is HomeItem) return false
        if (homeType != other.homeType) return false
        if (sortOrder != other.sortOrder) return false
        if (itemId != other.itemId) return false
        if (type != other.type) return false
        if (layout != other.layout) return false
        if (homeTileType != other.homeTileType) return false
        if (title != other.title) return false
        if (moreButtonTitle != other.moreButtonTitle) return false
        // Lists compare element by element in order, so the same categories in another order make
        // two items unequal.
        if (categories != other.categories) return false
        if (displayLimit != other.displayLimit) return false
        if (collectionId != other.collectionId) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, so field order changes the
        // result; Int overflow simply wraps.
        var result = homeType.hashCode()
        result = 31 * result + sortOrder
        result = 31 * result + itemId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + homeTileType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + moreButtonTitle.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + displayLimit
        // A null collectionId adds 0, which keeps this consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeItem(homeType=$homeType, sortOrder=$sortOrder, itemId=$itemId, type=$type, layout=$layout, homeTileType=$homeTileType, title=$title, moreButtonTitle=$moreButtonTitle, categories=$categories, displayLimit=$displayLimit, collectionId=$collectionId, size=$size)"
    }
}
