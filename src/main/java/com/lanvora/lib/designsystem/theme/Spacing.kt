package com.lanvora.lib.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps of [app.theme3.Spacing] (kept there as dp numbers) as [Dp] values, for
 * padding, sizes and arrangements.
 */
@Immutable
class Spacing(steps: app.theme3.Spacing) {
    val defaultSpacing: Dp = steps.defaultSpacing.dp
    val extraTinySpacing: Dp = steps.extraTinySpacing.dp
    val tinySpacing: Dp = steps.tinySpacing.dp
    val tinyPlusSpacing: Dp = steps.tinyPlusSpacing.dp
    val extraSmallSpacing: Dp = steps.extraSmallSpacing.dp
    val smallSpacing: Dp = steps.smallSpacing.dp
    val mediumSpacing: Dp = steps.mediumSpacing.dp
    val extraMediumSpacing: Dp = steps.extraMediumSpacing.dp
    val largeSpacing: Dp = steps.largeSpacing.dp
    val largerSpacing: Dp = steps.largerSpacing.dp
    val extraLargeSpacing: Dp = steps.extraLargeSpacing.dp
    val extraLargerSpacing: Dp = steps.extraLargerSpacing.dp
    val hugeSpacing: Dp = steps.hugeSpacing.dp
    val extraHugeSpacing: Dp = steps.extraHugeSpacing.dp
    val colossalSpacing: Dp = steps.colossalSpacing.dp
    val extraColossalSpacing: Dp = steps.extraColossalSpacing.dp
}
