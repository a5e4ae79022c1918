/*
 * Compose helpers: one composable shows and hides content with a vertical slide plus a fade, and
 * two click modifiers wrap clickable. Both modifiers use composed so that their remember calls run
 * separately at each place the modifier is applied. One modifier pairs a ripple with its own
 * interaction source. The other sends each click through a remembered throttler.
 */
@file:JvmName("ComposableExtensionsKt")

package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.IntOffset

/**
 * enterOffset and exitOffset receive the content's full height in pixels, and positive y points
 * down. With a height of 200 the defaults enter from 25 below and exit toward -50 above. By
 * default the fade-in is linear over 10 ms.
 */
@Composable
fun AnimatedVerticalVisibilityWithFade(
   visible: Boolean,
   content: @Composable () -> Unit,
   modifier: Modifier = Modifier,
   enterOffset: (Int) -> Int = { it / 8 },
   exitOffset: (Int) -> Int = { -it / 4 },
   fadeInDurationMillis: Int = 10,
) {
   // Both slides use the same spring with a one-pixel visibility threshold. The fade-out uses a
   // stiffer spring than the slides.
   AnimatedVisibility(
      visible = visible,
      modifier = modifier,
      enter = slideInVertically(
         animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
         initialOffsetY = enterOffset
      ) + fadeIn(animationSpec = tween(fadeInDurationMillis, easing = LinearEasing)),
      exit = slideOutVertically(
         animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
         targetOffsetY = exitOffset
      ) + fadeOut(animationSpec = spring(stiffness = 1500f))
   ) {
      content()
   }
}

/**
 * bounded decides whether the ripple is clipped to the component's bounds.
 */
fun Modifier.clickableRipple(bounded: Boolean, onClick: () -> Unit) = composed {
   clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = ripple(bounded = bounded),
      onClick = onClick
   )
}

fun Modifier.clickableSingle(
   onClick: () -> Unit,
   interactionSource: MutableInteractionSource,
   indication: Indication?,
) = composed {
   // Remembered once per use site, so one throttler serves every click there across
   // recompositions.
   val throttler = remember { DebouncedActionThrottler() }
   // The click lambda is rebuilt only when the throttler or onClick changes. Each click wraps
   // onClick in a new ActionInvoker and passes it to throttle.
   remember(throttler, onClick) { { throttler.throttle(ActionInvoker(onClick)) } }.let {
      clickable(
         interactionSource = interactionSource,
         indication = indication,
         onClick = it,
      )
   }
}
