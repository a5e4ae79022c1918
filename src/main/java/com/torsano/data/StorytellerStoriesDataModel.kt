/*
 * Describes a stories list chosen by an optional list of categories. The key joins the categories
 * with commas and adds the layout fields. The id adds the instance's uuid, so two equal instances
 * still have different ids.
 */
package com.torsano.data

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

@Keep
data class StorytellerStoriesDataModel(
  val categories: List<String>? = null,
  override val theme: UiTheme? = null,
  override val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
  override val displayLimit: Int = Int.MAX_VALUE,
  override val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
  override val offset: Int = 0,
  override val visibleTiles: Float? = null,
  override val context: HashMap<String, String>? = null
) : StorytellerDataModel() {

  override fun getId(): String {
    return getKey() + uuid
  }

  override fun getKey(): String {
    // For ["a","b"] the key starts "categories:a,b". A null list gives "categories:null".
    return "categories:" + categories?.joinToString(",") + cellType + displayLimit + uiStyle + visibleTiles
  }

  /**
   * An empty list still counts as valid. Only null is rejected.
   */
  override val isValid: Boolean
    get() = categories != null

}
