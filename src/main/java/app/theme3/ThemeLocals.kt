package app.theme3

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Kotlin names of the theme's composition locals; the values live in the Java defaults classes,
 * so Java readers (AppTheme.getSpacing(composer) and the like) and Kotlin readers share one local.
 */
public val LocalSpacing: ProvidableCompositionLocal<Spacing> = SpacingTokens.localSpacing

public val LocalIconsSizes: ProvidableCompositionLocal<IconsSizes> = IconsSizesDefaults.iconsSizesProvider

public val LocalAppTypography: ProvidableCompositionLocal<Typography> = ThemeDefaults.typographyProvider

public val LocalAppShapes: ProvidableCompositionLocal<Shapes> = ShapesDefaults.shapesProvider

public val LocalBorders: ProvidableCompositionLocal<Borders> = BordersDefaults.bordersProvider

public val LocalShadows: ProvidableCompositionLocal<Shadows> = ShadowsDefaults.shadowsProvider
