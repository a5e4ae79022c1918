/*
 * Set of color ints. The primary and secondary colors also get single-state ColorStateList tints,
 * built once at construction.
 */
package app.webview4

import android.content.res.ColorStateList

data class ColorPack(
    val primary: Int,
    val secondary: Int,
    val background: Int,
    val progress: Int,
    val progressBackground: Int
) {
    val primaryTint: ColorStateList = ColorStateList.valueOf(primary)
    val secondaryTint: ColorStateList = ColorStateList.valueOf(secondary)
}
