/*
 * Supplies the snackbar host for the briefings screen. When invoked with a Composer and a mask, it
 * either skips its group or draws a Material3 SnackbarHost bound to the stored SnackbarHostState.
 * The host uses ModifierHelper's modifier and a remembered SnackbarHostContent, built from
 * onDismiss, as each snackbar's content.
 */
package briefings2;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.ModifierHelper;

public final class BriefingsScaffoldLambda implements Function2 {
  public final Function0<Unit> onDismiss;
  public final SnackbarHostState sheetState;

  public BriefingsScaffoldLambda(SnackbarHostState dialogHolder, Function0<Unit> function0) {
    this.sheetState = dialogHolder;
    this.onDismiss = function0;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // With the low two bits at 2 and a skipping composer, SnackbarHost is not called and the
    // previous output stays.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-873887636, intValue, -1, "com.lanvora.content.features.briefings.content.view.BriefingsScreen.<anonymous> (BriefingsScreen.kt:135)");
      }
      Modifier modifier = ModifierHelper.snackbarHostModifier();
      // Remembered under a fixed key, so the same ComposableLambda wrapper is returned across
      // recompositions instead of a new one each time.
      ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1391163897, true, new SnackbarHostContent(onDismiss), composer, 54);
      SnackbarHostKt.SnackbarHost(sheetState, modifier, (Function3) composableLambda, composer, 384, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
