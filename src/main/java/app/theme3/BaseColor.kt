/*
 * Defines the app's fixed palette, a dark Material 3 color scheme built from it, the composition
 * local that serves that scheme, and extra color roles as extensions on ColorScheme. Each color is
 * a literal packed ARGB value, and several public names share one color.
 */
package app.theme3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// Greys are named by their lightness in percent.
public val White: Color = Color(4294967295L)

private val Grey12: Color = Color(4280163870L)

public val Grey17: Color = Color(4281019179L)

/**
 * Blue backs primaryVariant, ChipBackgroundColor and the ColorScheme.primaryVariant extension, so
 * changing it changes all three.
 */
public val Blue: Color = Color(4281431006L)

/** The accent of chips and progress tracks. */
public val primaryVariant: Color = Blue

/** A chip's fill, drawn at low alpha under its primaryVariant text. */
public val ChipBackgroundColor: Color = Blue

public val Grey16: Color = Color(4280887593L)

public val Green: Color = Color(4284668315L)

private val DarkGreen: Color = Color(4281753931L)

public val Grey40: Color = Color(4284900966L)

private val Grey7: Color = Color(4279374354L)

public val Grey69: Color = Color(4289835441L)

public val Grey13: Color = Color(4280295456L)

private val Grey9: Color = Color(4279703319L)

public val Grey29: Color = Color(4282992969L)

public val Grey88: Color = Color(4292927712L)

private val Red: Color = Color(4293591124L)

private val Grey96: Color = Color(4294309365L)

public val Grey20: Color = Color(4281545523L)

private val Grey18: Color = Color(4281282351L)

/**
 * Same color as Grey7 at 75% alpha; the scheme uses it as its scrim.
 */
private val Grey7Translucent: Color = Grey7.copy(alpha = 0.75F)

/**
 * Roles not named here keep the dark scheme's defaults.
 */
public val colorScheme: ColorScheme = darkColorScheme(
    onPrimary = White, primaryContainer = White, onPrimaryContainer = Grey7,
    secondary = DarkGreen, onSecondary = Green, secondaryContainer = Grey29, onSecondaryContainer = White,
    tertiaryContainer = Grey13, onTertiaryContainer = White, background = Grey7, onBackground = White,
    surface = Grey9, onSurface = White, onSurfaceVariant = Grey69, inverseSurface = Grey96,
    inverseOnSurface = Grey9, error = Red, onError = White, outline = Grey40, scrim = Grey7Translucent)

@JvmField
public val LocalAppColors = staticCompositionLocalOf { colorScheme }

/**
 * These extensions never read their receiver, so every scheme, provided or not, yields the same
 * greys.
 */
@Composable
public fun ColorScheme.backgroundVariant(): Color = Grey13

@Composable
public fun ColorScheme.backgroundVariant2(): Color = Grey16

@Composable
public fun ColorScheme.onBackgroundSecondary(): Color = Grey69

@Composable
public fun ColorScheme.onBackgroundTertiary(): Color = Grey40

@Composable
public fun ColorScheme.onSurfaceSecondary(): Color = Grey88

@Composable
public fun ColorScheme.tertiaryContainer2(): Color = Grey17

/** The scheme's accent variant; fixed like the extras above. */
public val ColorScheme.primaryVariant: Color
    @Composable get() = Blue
