/*
 * Forwards the current Boolean in the stored state to the one-argument onDismiss callback,
 * returning Unit.
 */
package briefings2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotlightDismissListener implements Function0 {
  public final Function1 onDismiss;
  public final MutableState visibleState;

  public SpotlightDismissListener(Function1 function1, MutableState mutableState) {
    this.onDismiss = function1;
    this.visibleState = mutableState;
  }

  @Override
  public final Object invoke() {
    Boolean value = (Boolean) visibleState.getValue();
    // Throws NullPointerException if the state holds null, so onDismiss never receives null.
    value.getClass();
    onDismiss.invoke(value);
    return Unit.INSTANCE;
  }
}
