/*
 * Renders the first card of a collection either with its text laid over the media or with the text
 * stacked below it. CardContent drops out early for an empty collection or for a card with no
 * primary background color, then hands CardLayout three slot lambdas for the media, the text and
 * the footer. CardLayout keeps one Animatable scale per card, which the bounce click, the footer
 * click lambda and CardBounceResumeEffect all share. LoaderBox covers the media with a backdrop
 * and a loader while isInteractive is true.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.clip.ClipHelper
import app.lifecycle3.CardMediaContent
import app.player3.PlayerProvider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ui.common.TimeHolder
import ui.common.applyIf
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.bounceClick
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Gradient stops from fully transparent at the top to 65% black at the bottom, painted behind the
 * overlaid text column.
 */
val gradient =
    persistentListOf(
        Color.Black.copy(alpha = 0.0f),
        Color.Black.copy(alpha = 0.5f),
        Color.Black.copy(alpha = 0.65f),
    )

@Composable
fun CardContent(
    cardCollectionUiModel: CardCollectionUiModel,
    exoPlayerFactory: PlayerProvider,
    theme: UiTheme.Theme,
    isInteractive: Boolean,
    cardId: String?,
    onAction: ((CardUiModel) -> Unit)?,
    onClick: ((CardUiModel) -> Unit)?,
    onToggle: ((String, Float) -> Unit)?,
    onDismiss: ((String) -> Unit)?,
) {

    // Only the first card of the collection is ever drawn, so an empty list draws nothing.
    if (cardCollectionUiModel.cards.isEmpty()) return

    val currentCard = cardCollectionUiModel.cards.first()

    // A card whose primary background color is null or empty is skipped entirely.
    if (currentCard.background.primaryColor.isNullOrEmpty()) return

    CardLayout(
        currentCard = currentCard,
        theme = theme,
        isInteractive = isInteractive,
        onAction = onAction,
        backgroundContent = { modifier ->
            CardMediaContent(currentCard, exoPlayerFactory, modifier.reportCenterDistance(currentCard.id, onDismiss ?: {}, onToggle ?: { _, _ -> }), currentCard.id == cardId, onClick ?: {})
        },
        textContent = { modifier ->
            CardText(currentCard, theme, modifier)
        },
        footerContent = { modifier, isOverlay, onCardClick ->
            CardButtonContent(currentCard, theme, 0)(modifier, isOverlay, onCardClick)
        },
    )
}

@Composable
fun LoaderBox(
    color: Color,
    modifier: Modifier,
) {
    Box(
        modifier.background(Color(0x801A1A1A), RectangleShape)
    ) {
        ClipHelper.defaultLoader(Modifier.align(Alignment.Center), color)
    }
}

@Composable
fun CardBounceResumeEffect(
    cardUiModel: CardUiModel,
    animatable: Animatable<Float, AnimationVector1D>,
) {

    // The resume callback is not suspending, so the animation has to be launched in a scope tied
    // to this composition.
    val scope = rememberCoroutineScope()

    // Restores the card's scale when the screen comes back to the foreground
    LifecycleResumeEffect(cardUiModel.id) {
        scope.launch { animatable.animateTo(1f) }
        // There is nothing to undo on pause, but LifecycleResumeEffect requires the block to end
        // with onPauseOrDispose.
        onPauseOrDispose { }
    }
}

@Composable
fun CardLayout(
    currentCard: CardUiModel,
    theme: UiTheme.Theme,
    isInteractive: Boolean,
    onAction: ((CardUiModel) -> Unit)?,
    backgroundContent: @Composable (Modifier) -> Unit,
    textContent: @Composable (Modifier) -> Unit,
    footerContent: @Composable (Modifier, Boolean, () -> Unit) -> Unit,
) {
    // Keyed on the card id, so a new card starts at scale 1 instead of taking over a scale left
    // mid-bounce.
    val animatable = remember(currentCard.id) { Animatable(1f) }

    val storyId = currentCard.id

    CardBounceResumeEffect(currentCard, animatable)

    val density = LocalDensity.current
    val spacing = currentCard.theme.style.inset
    // Inset is an Int read as pixels; for example, an inset of 48 at density 3 gives 16.dp of
    // horizontal padding.
    val paddedModifier = Modifier.padding(horizontal = with(density) { spacing.toDp() })

    val hasLink = currentCard.action != null

    // The whole-card click is enabled only when the card has an action and the loader overlay is
    // not shown.
    val gesturesActive = !isInteractive && hasLink

    val cardModifier = paddedModifier
        .bounceClick(key = storyId, enabled = gesturesActive) { onAction?.invoke(currentCard) }
        .semantics { contentDescription = currentCard.title ?: "" }
        .scale(animatable.value)

    // Inset cards get their own frame
    val frameModifier = Modifier.applyIf(spacing != 0) { clip(RoundedCornerShape(currentCard.theme.style.cornerRadius.dp)) }

    val scope = rememberCoroutineScope()
    // Remembered per card id, so each new card gets a fresh click timing record.
    val clickThrottle = remember(storyId) { TimeHolder() }
    // Shrinks to 95% and then springs back (TriggerBounceCoroutine), then runs the action.
    val onCardClick: () -> Unit = ThrottledBounceLambda(clickThrottle, scope, animatable, { onAction?.invoke(currentCard) }, currentCard)

    // In overlay mode the frame clip wraps the whole box, and the text and footer sit in a bottom
    // column on the gradient.
    if (currentCard.textOverContent) {
        Box(cardModifier.then(frameModifier)) {
            backgroundContent(Modifier)
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(gradient))
            ) {
                textContent(Modifier)
                footerContent(Modifier, true, onCardClick)
            }
            if (isInteractive) {
                // Placed after the content so it draws on top; matchParentSize covers the box
                // without changing its measured size.
                LoaderBox(Color(theme.colors.primary), Modifier.matchParentSize())
            }
        }
    } else {
        // In stacked mode only the media box gets the frame clip, and the text and footer lie
        // below it, outside the frame.
        Column(modifier = cardModifier) {

            Box(modifier = Modifier.fillMaxWidth()) {
                backgroundContent(frameModifier)
                if (isInteractive) {
                    // The same frame modifier is reused so the loader is clipped to the same
                    // rounded shape as the media.
                    LoaderBox(Color(theme.colors.primary), frameModifier.matchParentSize())
                }
            }
            textContent(Modifier)
            // textOverContent is always false in this branch, so the footer is told it is not
            // overlaid.
            footerContent(Modifier, currentCard.textOverContent, onCardClick)
        }
    }
}
