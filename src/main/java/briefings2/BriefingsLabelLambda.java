/*
 * Replays BriefingsComponents.BriefingsActionIcon with its seven stored arguments and two changed
 * masks whenever it is invoked with a Composer, returning Unit.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BriefingsLabelLambda implements Function2 {
  public final Object value;
  public final int index;
  public final Function0 onClick;
  public final String label;
  public final long color;
  public final Modifier modifier;
  public final float elevation;
  /**
   * First changed mask; invoke ORs in bit 0 and runs it through updateChangedFlags before use.
   */
  public final int changed;
  /**
   * Second mask, passed through unchanged as the last argument; a stored 0 reaches
   * BriefingsActionIcon as 0.
   */
  public final int changedOther;

  public BriefingsLabelLambda(Object obj, int i, Function0 function0, String str, long j, Modifier modifier, float f, int i2, int i3) {
    this.value = obj;
    this.index = i;
    this.onClick = function0;
    this.label = str;
    this.color = j;
    this.modifier = modifier;
    this.elevation = f;
    this.changed = i2;
    this.changedOther = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    Modifier modifier1 = modifier;
    float f = elevation;
    int i2 = changedOther;
    // Order matters here: the adjusted first mask comes before the untouched second one.
    BriefingsComponents.BriefingsActionIcon(value, index, onClick, label, color, modifier1, f, composer, i, i2);
    return Unit.INSTANCE;
  }
}
