/*
 * Converts one decoded home item into the domain HomeItem, replacing each null field of its data
 * with a fixed default such as ROW, RECTANGULAR or an empty string.
 */
@file:Keep

package com.torsano.data.remote.model.home

import androidx.annotation.Keep
import com.torsano.domain.entities.home.HomeItem

fun HomeItemDto.getToModel(): HomeItem {
   // A missing count becomes Int.MAX_VALUE, the largest Int; homeType and sortOrder come from the
   // outer item, while the sortOrder inside data is not read here.
   return HomeItem(
        homeType = this.type,
        type = data.videoType ?: VideoType.STORY,
        layout = data.layout ?: LayoutType.ROW,
        homeTileType = data.homeTileType ?: HomeTileType.RECTANGULAR,
        title = data.title ?: "",
        moreButtonTitle = data.moreButtonTitle ?: "More",
        categories = data.categories ?: emptyList(),
        itemId = data.id,
        displayLimit = data.displayLimit ?: Int.MAX_VALUE,
        collectionId = data.collection ?: "",
        size = data.size ?: ItemSize.REGULAR,
        sortOrder = this.sortOrder
    )
}
