/*
 * Replays BriefingsComponentsKt.BriefingsMoreNewsButton with the stored text, click callback and
 * modifier when invoked with a Composer, returning Unit.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BriefingsTextLambda implements Function2 {
  public final String text;
  public final Function0 onClick;
  public final Modifier modifier;
  public final int changed;
  public final int changedOther;

  public BriefingsTextLambda(String str, Function0 function0, Modifier modifier, int i, int i2) {
    this.text = str;
    this.onClick = function0;
    this.modifier = modifier;
    this.changed = i;
    this.changedOther = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // Only the first mask gets bit 0 and updateChangedFlags, so a stored 6 becomes 7, while a
    // changedOther of 0 is passed on as 0.
    i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    Modifier modifier1 = this.modifier;
    int i2 = this.changedOther;
    BriefingsComponentsKt.BriefingsMoreNewsButton(this.text, this.onClick, modifier1, composer, i, i2);
    return Unit.INSTANCE;
  }
}
