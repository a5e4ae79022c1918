@file:JvmName("PlaceholderColorBridge")

package placeholder

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * The Compose calls that the placeholder colours (PlaceholderColor, ShimmerColor and ui.verticals'
 * LoadingMetadata colour lambdas, all Java) make and Java cannot write: the ColorScheme getters'
 * JVM names are mangled and Color's constructor is private. Colours travel packed.
 */

/** The scheme's tertiaryContainer colour, packed. */
fun tertiaryContainer(colors: ColorScheme): Long = colors.tertiaryContainer.value.toLong()

/** The packed [color] as a boxed Color. */
fun color(color: Long): Any = Color(color.toULong())
