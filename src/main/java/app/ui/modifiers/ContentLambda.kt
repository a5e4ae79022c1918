package app.ui.modifiers

import app.clips.tv.PlatformAwareContainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import P.f_2

import m0.c_2

/**
 * Passes every argument through unchanged, renaming elevation to isLowElevated, so true requests
 * the low elevation variant.
 */
@Composable
fun ContentLambda(
    modifier: Modifier,
    enabled: Boolean,
    shape: f_2,
    elevation: Boolean,
    content: c_2,
) {
    PlatformAwareContainer(
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        isLowElevated = elevation,
        content = content,
    )
}
