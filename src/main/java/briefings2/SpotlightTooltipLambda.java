/*
 * Renders the tooltip's anchor content and gives it a remembered dismiss action. When not skipped,
 * it fetches or creates a SpotlightDismissAction over the two stored states inside a replaceable
 * group. It then invokes the anchor lambda with that action, and traces the call while tracing is
 * on.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.skydoves.balloon.compose.BalloonWindow;

public final class SpotlightTooltipLambda implements Function2 {
  public final ComposableLambda anchor;
  public final MutableState<Boolean> visibleState;
  public final MutableState<BalloonWindow> tooltipState;

  public SpotlightTooltipLambda(ComposableLambda composableLambda, MutableState mutableState, MutableState mutableState2) {
    this.anchor = composableLambda;
    this.visibleState = mutableState;
    this.tooltipState = mutableState2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // When the low two bits equal 2 and the composer is skipping, the anchor is not drawn at all.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1697012669, intValue, -1, "com.lanvora.content.features.briefings.content.view.BriefingsRoundedSpotlightTooltip.<anonymous> (BriefingsRoundedSpotlightTooltip.kt:45)");
      }
      composer.startReplaceableGroup(-1633490746);
      Object rememberedValue = composer.rememberedValue();
      // Empty marks the first composition at this slot, so the action is built once and later
      // recompositions pass the same object.
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new SpotlightDismissAction(visibleState, tooltipState);
        composer.updateRememberedValue(rememberedValue);
      }
      Function0 rememberLambda = (Function0) rememberedValue;
      composer.endReplaceableGroup();
      anchor.invoke(rememberLambda, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
