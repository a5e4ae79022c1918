/*
 * Snackbar-host lambda that shows the captured SnackbarHostState through SnackbarHost, using the
 * shared snackbar content lambda from ComposableSingletons.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

public final class ReadArticleScaffoldLambda implements Function2 {
    public final SnackbarHostState $scaffoldState;
   
   public ReadArticleScaffoldLambda(SnackbarHostState $scaffoldState) {
      this.$scaffoldState = $scaffoldState;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $changed = ((Number)p2).intValue();
      // Skips only when the low two bits equal 2 and the composer is skipping; any other flag
      // value runs the body.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1558308864, $changed, -1, "com.example.content.features.readarticle.view.ReadArticleScreen.<anonymous> (ReadArticleScreen.kt:57)");
         }

         // The snackbar lambda is fetched from the ComposableSingletons instance on each call
         // rather than kept in a field.
         Function3 snackbarLambda = ComposableSingletons.INSTANCE.getSnackbarLambda();
         int i2 = 384;
        // Passes null as the modifier and the shared lambda as content, with the fixed constants
        // 384 and 2.
        SnackbarHostKt.SnackbarHost(this.$scaffoldState, null, (Function3) snackbarLambda, $composer,
                 i2, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
