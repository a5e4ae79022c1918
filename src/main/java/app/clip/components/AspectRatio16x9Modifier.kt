/*
 * Applies a 9:16 width-to-height ratio to the incoming Modifier, so a 90 dp wide element is 160 dp
 * tall.
 */
package app.clip.components

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.aspectRatio

@Suppress("FunctionName")
private object AspectRatio16x9Modifier : Function1<Modifier, Modifier> {
    override fun invoke(it: Modifier): Modifier = it.aspectRatio(9f / 16f)
}
