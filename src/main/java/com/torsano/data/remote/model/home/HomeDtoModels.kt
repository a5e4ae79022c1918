@file:Keep

package com.torsano.data.remote.model.home

import androidx.annotation.Keep
import com.torsano.domain.entities.home.HomeItem

/**
 * Missing optional fields get defaults: story videos, row layout, rectangular tiles, "More" button
 * text. A null count becomes Int.MAX_VALUE, meaning no display limit. The outer sortOrder is used,
 * not the one inside data.
 */
fun HomeItemDto.getToModel(): HomeItem {
   return HomeItem(
        type = this.type,
        videoType = data.videoType ?: VideoType.STORY,
        style = data.layout ?: LayoutType.ROW,
        tileStyle = data.homeTileType ?: HomeTileType.RECTANGULAR,
        title = data.title ?: "",
        moreButtonTitle = data.moreButtonTitle ?: "More",
        categories = data.categories ?: emptyList(),
        id = data.id,
        count = data.displayLimit ?: Int.MAX_VALUE,
        collection = data.collection ?: "",
        size = data.size ?: ItemSize.REGULAR,
        sortOrder = this.sortOrder
    )
}
