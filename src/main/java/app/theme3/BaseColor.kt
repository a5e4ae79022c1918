package app.theme3

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

// Greys are named by their lightness in percent.
public val White: Long = androidx.compose.ui.graphics.Color(4294967295L)

/**
 * Colors are packed ARGB; every value here has a fully opaque alpha byte.
 */
private val Grey12: Long = androidx.compose.ui.graphics.Color(4280163870L)

public val Grey17: Long = androidx.compose.ui.graphics.Color(4281019179L)

public val Blue: Long = androidx.compose.ui.graphics.Color(4281431006L)

public val Grey16: Long = androidx.compose.ui.graphics.Color(4280887593L)

public val Green: Long = androidx.compose.ui.graphics.Color(4284668315L)

private val DarkGreen: Long = androidx.compose.ui.graphics.Color(4281753931L)

public val Grey40: Long = androidx.compose.ui.graphics.Color(4284900966L)

private val Grey7: Long = androidx.compose.ui.graphics.Color(4279374354L)

public val Grey69: Long = androidx.compose.ui.graphics.Color(4289835441L)

public val Grey13: Long = androidx.compose.ui.graphics.Color(4280295456L)

private val Grey9: Long = androidx.compose.ui.graphics.Color(4279703319L)

public val Grey29: Long = androidx.compose.ui.graphics.Color(4282992969L)

public val Grey88: Long = androidx.compose.ui.graphics.Color(4292927712L)

private val Red: Long = androidx.compose.ui.graphics.Color(4293591124L)

private val Grey96: Long = androidx.compose.ui.graphics.Color(4294309365L)

public val Grey20: Long = androidx.compose.ui.graphics.Color(4281545523L)

private val Grey18: Long = androidx.compose.ui.graphics.Color(4281282351L)

/**
 * Grey7 at 75% opacity, used where the scheme needs a see-through surface.
 */
private val Grey7Translucent: Long = Grey7.copy(alpha = 0.75F)

/**
 * Arguments are positional, so reordering them silently swaps roles in the scheme.
 */
public val colorScheme: ColorScheme = ColorScheme(d0.a_2.f, White, White, Grey7, d0.a_2.b, DarkGreen, Green,
    Grey29, White, d0.a_2.o, d0.a_2.d, Grey13, White, Grey7, White, Grey9, White, d0.a_2.n,
    Grey69, d0.a_2.f, Grey96, Grey9, Red, White, d0.a_2.a, d0.a_2.c, Grey40, d0.a_2.e,
    Grey7Translucent, d0.a_2.g, d0.a_2.m, d0.a_2.h, d0.a_2.i, d0.a_2.j, d0.a_2.k, d0.a_2.l)

/**
 * Static local: changing the provided scheme recomposes everything below the provider, not just
 * its readers.
 */
public val LocalAppColors = staticCompositionLocalOf { colorScheme }

/**
 * These extras return fixed colors whatever scheme they are called on.
 */
@Composable
public fun ColorScheme.backgroundVariant(): Long = Grey13

@Composable
public fun ColorScheme.backgroundVariant2(): Long = Grey16

@Composable
public fun ColorScheme.onBackgroundSecondary(): Long = Grey69

@Composable
public fun ColorScheme.onBackgroundTertiary(): Long = Grey40

@Composable
public fun ColorScheme.onSurfaceSecondary(): Long = Grey88

@Composable
public fun ColorScheme.tertiaryContainer2(): Long = Grey17
