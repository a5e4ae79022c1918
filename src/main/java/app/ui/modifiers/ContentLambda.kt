package app.ui.modifiers

import app.clips.tv.PlatformAwareContainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Passes every argument through unchanged, renaming elevation to isLowElevated, so true requests
 * the low elevation variant.
 */
@Composable
fun ContentLambda(
    modifier: Modifier,
    enabled: Boolean,
    shape: RoundedCornerShape,
    elevation: Boolean,
    content: ComposableLambda,
) {
    PlatformAwareContainer(
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        isLowElevated = elevation,
        content = content,
    )
}
