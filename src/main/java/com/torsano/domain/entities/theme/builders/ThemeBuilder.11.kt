package com.torsano.domain.entities.theme.builders

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntRange
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ThemeBuilder {

  @SerialName("search") val search = SearchBuilder()

  @SerialName("primitives") val primitives = PrimitivesBuilder()

  @SerialName("lists") val lists = ListsBuilder()

  @SerialName("tiles") val tiles = TilesBuilder()

  /**
   * Null means no custom font is set.
   */
  @SerialName("font") var font: StorytellerResource.StorytellerFont? = null

  @Serializable
  sealed class StorytellerResource {

    @Serializable
    sealed class StorytellerDrawable {

      @Serializable
      data class DrawableResource(@DrawableRes @SerialName("drawable") val drawable: Int) : StorytellerDrawable()

      @Serializable
      data class DrawableFile(@SerialName("url") val url: String?) : StorytellerDrawable()
    }

    @Serializable
    sealed class StorytellerFont {

      @Serializable
      data class FontResource(@FontRes @SerialName("resource") val resource: Int) : StorytellerFont()

      /**
       * Each weight maps to a nullable file name, so a weight may be present as a key while having
       * no file.
       */
      @Serializable
      data class FontFile(
        @SerialName("path") val path: String,
        @SerialName("fonts") val fonts: Map<StorytellerFontWeight, String?>
      ) : StorytellerFont()

      /**
       * Weights follow the CSS 100–900 scale; there is no entry below 400, so lighter weights
       * cannot be keys in FontFile.fonts.
       */
      enum class StorytellerFontWeight(@IntRange(from = 100, to = 900) val weight: Int) {
        REGULAR(400),
        MEDIUM(500),
        SEMI_BOLD(600),
        BOLD(700),
        HEAVY(800),
        BLACK(900),
      }
    }
  }

  @Serializable
  class TilesBuilder {

    @SerialName("chip") val chip = ChipBuilder()

    @SerialName("liveChip") val liveChip = LiveChipBuilder()

    @SerialName("title") val title = TitleBuilder()

    @SerialName("circularTile") val circularTile = CircularTileBuilder()

    @SerialName("rectangularTile") val rectangularTile = RectangularTileBuilder()
  }
}
