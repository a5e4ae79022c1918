/*
 * Composable callback that draws LoadingMetadataRow with the modifier captured at construction,
 * once per call.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ArticleBottomBarLambda implements Function2 {
    public final Modifier $modifier;
   
   public ArticleBottomBarLambda(Modifier $modifier, int $changed) {
      this.$modifier = $modifier;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      ((Number)p2).intValue();
      // The flags always derive from the constant 1; neither the int argument nor the
      // constructor's $changed feeds into them.
      int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
       ReadArticleComponentsKt.LoadingMetadataRow(this.$modifier, $composer, $dirty);
      return Unit.INSTANCE;
   }
}
