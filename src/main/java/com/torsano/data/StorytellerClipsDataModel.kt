/*
 * Describes a clip list built from one collection, along with the display settings it shares with
 * the other list models. The key is built from the collection and some of the layout fields. The
 * id adds the instance's uuid, so each instance gets its own id.
 */
package com.torsano.data

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

@Keep
data class StorytellerClipsDataModel(
  val collection: String?,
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

  /**
   * A null collection becomes the text "null" here. Theme, offset and context are left out, so
   * models that differ only in those share a key.
   */
  override fun getKey(): String {
    return collection + cellType + displayLimit + uiStyle + visibleTiles
  }

  /**
   * Blank text such as "  " is invalid, as is null.
   */
  override val isValid: Boolean
    get() = !collection.isNullOrBlank()
}
