/*
 * Replays BriefingsComponentsKt.CloseIcon with the stored onRetry callback when invoked with a
 * Composer. The stored mask gets bit 0 set and goes through updateChangedFlags.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BriefingsRetryLambda implements Function2 {
  public final Function0 onRetry;
  public final int changed;

  /**
   * The int comes first here, ahead of the callback.
   */
  public BriefingsRetryLambda(int i, Function0 function0) {
    this.onRetry = function0;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Number) obj2).intValue();
    int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    BriefingsComponentsKt.CloseIcon(onRetry, (Composer) obj, i);
    return Unit.INSTANCE;
  }
}
