/*
 * Replays BriefingsRoundedSpotlightTooltipKt.BriefingsRoundedSpotlightTooltip with the stored
 * visibility flag, header lambda, dismiss callback, modifier and content lambda whenever invoked
 * with a Composer, returning Unit.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BriefingsTooltipLambda implements Function2 {
  public final boolean visible;
  /**
   * Composable slot handed over as the header argument; it and content are passed along without
   * being invoked here.
   */
  public final ComposableLambda header;
  public final Function1 onDismiss;
  public final Modifier.Element modifier;
  public final ComposableLambda content;
  public final int changed;

  public BriefingsTooltipLambda(boolean z, ComposableLambda composableLambda, Function1 function1, Modifier.Element element, ComposableLambda composableLambda2, int i) {
    this.visible = z;
    this.header = composableLambda;
    this.onDismiss = function1;
    this.modifier = element;
    this.content = composableLambda2;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // Stored mask with bit 0 added, so 0 becomes 1, then adjusted by updateChangedFlags.
    i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    ComposableLambda composableLambda = header;
    Function1 function1 = onDismiss;
    Modifier.Element element = modifier;
    ComposableLambda composableLambda2 = content;
    BriefingsRoundedSpotlightTooltipKt.BriefingsRoundedSpotlightTooltip(visible, composableLambda, function1, element, composableLambda2, composer, i);
    return Unit.INSTANCE;
  }
}
