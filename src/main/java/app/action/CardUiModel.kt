/*
 * Holds the display data for one card and turns its theme style into concrete Compose values:
 * button text and outline colors, a text alignment code, text padding and a font family. Colors
 * come from theme strings when they parse and otherwise fall back to the active theme, depending
 * on whether text is drawn over content. Equality, hashing and toString are written by hand over
 * the ten constructor properties only, so the derived fields never affect them.
 */
package app.action

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.core.content.res.ResourcesCompat
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.theme.builders.UiTheme
import app.theme.getComposeFontFamily
import ui.card.AspectRatio
import ui.card.CardInteractionStatus

class CardUiModel(
    val id: String,
    val title: String?,
    val subHeading: String?,
    val background: CardBackground,
    val aspectRatio: AspectRatio,
    val textOverContent: Boolean,
    val action: Action?,
    val theme: CardTheme,
    val buttonText: String?,
    var interactionStatus: CardInteractionStatus,
) {
  /**
   * Read from theme once at construction and left out of equals and hashCode.
   */
  val titleStyle = theme.style.title
  val subtitleStyle = theme.style.subtitle

  /**
   * Compose state starting false; a composable that reads it recomposes when it changes.
   */
  val pressedState = mutableStateOf(false)

  // Card layout
  val layout = theme.style.layout

  val primaryColor = background.primaryColor
  val secondaryColor = background.secondaryColor

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardUiModel) return false

    return id == other.id &&
        title == other.title &&
        subHeading == other.subHeading &&
        background == other.background &&
        aspectRatio == other.aspectRatio &&
        textOverContent == other.textOverContent &&
        action == other.action &&
        theme == other.theme &&
        buttonText == other.buttonText &&
         interactionStatus == other.interactionStatus
  }

  /**
   * Uses the 31-multiplier scheme over the same properties as equals, and a null title or
   * subHeading hashes to 0 through Kotlin's nullable hashCode. Because interactionStatus is a var,
   * reassigning it changes both equality and the hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + subHeading.hashCode()
    result = 31 * result + background.hashCode()
    result = 31 * result + aspectRatio.hashCode()
    result = 31 * result + (if (textOverContent) 1 else 0)
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + theme.hashCode()
    result = 31 * result + (buttonText?.hashCode() ?: 0)
    result = 31 * result + interactionStatus.hashCode()
    return result
  }

  override fun toString(): String {
    return "CardUiModel(id=$id, title=$title, subHeading=$subHeading, background=$background, " +
        "aspectRatio=$aspectRatio, textOverContent=$textOverContent, action=$action, theme=$theme, " +
        "buttonText=$buttonText, interactionStatus=$interactionStatus)"
  }

  /**
   * Returns the theme's button text color when it is present and parses. A string that fails to
   * parse falls through to the defaults: white from the palette when text is over content,
   * otherwise white for a dark theme and black for a light one.
   */
  @Composable
  fun getButtonTextColor(activeTheme: UiTheme.Theme): Color {

    // If there's a specific button text color, try to parse it
    theme.style.button
        ?.text
        ?.color
        ?.let { parseColorOrNull(it) }
        ?.let { parsedColor ->
            return parsedColor
        }

    // Fallback logic if no valid button text color is specified
    return if (textOverContent) {
        Color(activeTheme.colors.white.primary)
    } else {
      // Default color depends on whether the theme is dark
      val usePrimaryColor = activeTheme.isDark
      Color(
          if (usePrimaryColor) activeTheme.colors.white.primary
          else activeTheme.colors.black.primary
      )
    }
  }

  @Composable
  fun getButtonOutlineColor(activeTheme: UiTheme.Theme): Color {
    // If there's a specific border color, try to parse it
    theme.style.button?.borderColor?.let { parseColorOrNull(it) }?.let { parsedColor ->
      return parsedColor
    }

    return if (textOverContent) {
      // The outline reuses the button text color, so a valid custom text color also becomes the
      // outline.
      getButtonTextColor(activeTheme)
    } else {
    // Fallback logic if no valid border color is specified
        val usePrimaryColor = activeTheme.isDark
        // Unlike the text color, these fallbacks are the fixed White and Black constants, not
        // palette colors.
        if (usePrimaryColor) Color.White
        else Color.Black
    }
  }

  // Maps the text alignment to TextAlign values (Start, Center, End)
  fun getTextAlignmentCode(): Int {
    // Depends on the declaration order of the alignment enum. Reordering its constants changes the
    // codes, and a fourth constant reaches the throwing branch.
    return when (theme.style.textAlignment.ordinal) {
      0 -> 5
      1 -> 3
      2 -> 6
      else -> throw NoWhenBranchMatchedException()
    }
  }

  @Composable
  fun getTextPadding(): PaddingValues {

    val padding = theme.style.padding
    val inset = theme.style.inset

    val density = LocalDensity.current

    val paddingValues = when {
      // Text over content gets equal padding on all four sides whatever the inset. For example,
      // padding 32 at density 2 converts to 16.dp on each side.
      inset == 0 || textOverContent -> {
        with(density) { padding.toDp() }.let {
          PaddingValues(it, it, it, it)
        }
      }
      // A positive inset keeps only vertical padding, so the horizontal padding is zero.
      inset > 0 -> {
        PaddingValues(vertical = with(density) { padding.toDp() })
      }
      else -> {
        PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
      }
    }

    return paddingValues
  }

  companion object {

    @Composable
    fun getFontFamily(
      theme: UiTheme.Theme,
      fontResName: String?
    ): FontFamily? {
      val context = LocalContext.current
      // A null name, a missing resource or a null typeface from getFont all fall back to the
      // theme's font family.
      val fontFamily = fontResName?.let { resName ->
          val fontResId = context.resources.getIdentifier(resName, "font", context.packageName)
          if (fontResId != 0) {
            ResourcesCompat.getFont(context, fontResId)
          } else null
        }?.let { typeface -> FontFamily(typeface) }
        ?: getComposeFontFamily(theme.font, context)

      return fontFamily
    }


    fun parseColorOrNull(colorString: String): Color? {
      return try {
        // Android's parser accepts forms such as #RRGGBB and #AARRGGBB. Any other input throws
        // IllegalArgumentException, which becomes null here.
        Color(AndroidColor.parseColor(colorString))
      } catch (e: IllegalArgumentException) {
        null
      }
    }
  }

}
