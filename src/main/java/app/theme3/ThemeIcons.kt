/*
 * Builds an icon font family from three weights, each mapped by iconResId to a fixed resource id.
 */
package app.theme3

import androidx.compose.ui.text.font.FontWeight

object ThemeIcons {
  public val localThemeIcons: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily(listOf(
        androidx.compose.ui.text.font.Font(iconResId(FontWeight.Normal), FontWeight.Normal), androidx.compose.ui.text.font.Font(iconResId(FontWeight.Medium),
          FontWeight.Medium), androidx.compose.ui.text.font.Font(iconResId(FontWeight.Bold), FontWeight.Bold)
      ))

  // Resource id used for each style.
  public fun iconResId(type: FontWeight?): Int = when {
    // Any weight other than Bold or Medium, including null, falls to the last branch, so Normal
    // uses it too.
    type == FontWeight.Bold -> 2131296256

    type == FontWeight.Medium -> 2131296260

    else ->
      // default
      2131296257
  }
}
