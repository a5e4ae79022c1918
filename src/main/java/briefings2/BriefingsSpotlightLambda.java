/*
 * Replays BriefingsComponentsKt.BriefingsSettingsTooltip with the stored popup configuration,
 * click callback and modifier when invoked with a Composer, returning Unit.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import briefing.BriefingsPopupConfigurationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BriefingsSpotlightLambda implements Function2 {
  public final BriefingsPopupConfigurationModel style;
  public final Function0 onClick;
  public final Modifier modifier;
  /**
   * Changed mask from the first call; invoke ORs in bit 0, so a stored 4 becomes 5 before
   * updateChangedFlags sees it.
   */
  public final int changed;

  public BriefingsSpotlightLambda(BriefingsPopupConfigurationModel briefingsPopupConfigurationModel, Function0 function0, Modifier modifier, int i) {
    this.style = briefingsPopupConfigurationModel;
    this.onClick = function0;
    this.modifier = modifier;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    Function0 function0 = onClick;
    Modifier modifier1 = modifier;
    // Arguments go in the tooltip's order: style, callback and modifier, then the composer and the
    // mask.
    BriefingsComponentsKt.BriefingsSettingsTooltip(style, function0, modifier1, composer, i);
    return Unit.INSTANCE;
  }
}
