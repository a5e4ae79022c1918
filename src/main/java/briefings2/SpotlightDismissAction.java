/*
 * Sets the stored visibility state to true and dismisses the balloon held in the tooltip state, if
 * any, returning Unit.
 */
package briefings2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.skydoves.balloon.compose.BalloonWindow;

public final class SpotlightDismissAction implements Function0 {
  public final MutableState visibleState;
  public final MutableState tooltipState;

  public SpotlightDismissAction(MutableState mutableState, MutableState mutableState2) {
    this.visibleState = mutableState;
    this.tooltipState = mutableState2;
  }

  @Override
  public final Object invoke() {
    visibleState.setValue(Boolean.TRUE);
    BalloonWindow tooltip = (BalloonWindow) tooltipState.getValue();
    // Null when no balloon has been stored yet; in that case only the flag changes.
    if (tooltip != null) {
      tooltip.dismiss();
    }
    return Unit.INSTANCE;
  }
}
