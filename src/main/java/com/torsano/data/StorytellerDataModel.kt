/*
 * Sealed base for list models, holding display settings. Each instance gets a random uuid when it
 * is created. Subclasses supply getKey, getId and isValid.
 */
package com.torsano.data

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import java.util.UUID

@Keep
sealed class StorytellerDataModel(
  open val theme: UiTheme? = null,
  open val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
  open val displayLimit: Int = Int.MAX_VALUE,
  open val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
  open val offset: Int = 0,
  open val visibleTiles: Float? = null,
  open val context: HashMap<String, String>? = null,
  internal val uuid: String = UUID.randomUUID().toString()
) {

  abstract fun getId(): String

  internal abstract fun getKey(): String

  abstract val isValid: Boolean

  /**
   * True only for the ROUND cell type.
   */
  internal val isRound: Boolean
    get() = cellType == StorytellerListViewCellType.ROUND
}
