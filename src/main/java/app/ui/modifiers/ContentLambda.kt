/*
 * Wraps a BoxScope content block in PlatformAwareContainer, so callers pass enabled and elevation
 * flags in place of the container's own flag names.
 */
package app.ui.modifiers

import app.clips.tv.ClipsTvHelper.Companion.PlatformAwareContainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.layout.BoxScope

/**
 * Passes every argument through unchanged: enabled is the container's showBorder and elevation its
 * useFixedWidthForMobile.
 */
@Composable
fun ContentLambda(
    modifier: Modifier,
    enabled: Boolean,
    shape: RoundedCornerShape,
    elevation: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // Arguments are passed by name, so a change in parameter order here cannot swap the two
    // Boolean flags.
    PlatformAwareContainer(
        modifier = modifier,
        showBorder = enabled,
        shape = shape,
        useFixedWidthForMobile = elevation,
        content = content,
    )
}
