/*
 * Shows a Balloon tooltip from a coroutine and wires its dismissal back to Compose state. create
 * copies the four captured values into a fresh instance for the new continuation, and invoke runs
 * it at once. invokeSuspend registers a SpotlightDismissListener, shows the balloon under its
 * anchor and stores it in tooltipState, all without suspending.
 */
package briefings2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.skydoves.balloon.compose.BalloonWindow;

@DebugMetadata(
    c = "com.lanvora.content.features.briefings.content.view.BriefingsRoundedSpotlightTooltipKt$BriefingsRoundedSpotlightTooltip$2$1$1",
    f = "BriefingsRoundedSpotlightTooltip.kt",
    l = {},
    m = "invokeSuspend")
public final class SpotlightTooltipEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BalloonWindow tooltip;
  public final Function1 onDismiss;
  public final MutableState visibleState;
  public final MutableState tooltipState;

  public SpotlightTooltipEffect(BalloonWindow balloon, Function1 function1, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
    super(2, continuation);
    this.tooltip = balloon;
    this.onDismiss = function1;
    this.visibleState = mutableState;
    this.tooltipState = mutableState2;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    MutableState mutableState = visibleState;
    MutableState mutableState2 = tooltipState;
    return new SpotlightTooltipEffect(tooltip, onDismiss, mutableState, mutableState2, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SpotlightTooltipEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // The listener reads visibleState only when the balloon is dismissed, so it reports the flag
    // as it is at that moment.
    SpotlightDismissListener listener = new SpotlightDismissListener(onDismiss, visibleState);
    BalloonWindow balloon1 = tooltip;
    balloon1.setOnBalloonDismissListener(listener::invoke);
    // Offsets of 0 and 0 place the balloon below its anchor with no shift.
    balloon1.showAlignBottom(0, 0);
    // Stored after showing, so code reading tooltipState can later dismiss this balloon.
    tooltipState.setValue(balloon1);
    return Unit.INSTANCE;
  }
}
