/*
 * Composable callback that draws LoadingTitleRow with the modifier captured at construction, once
 * per call.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ArticleContentLambda implements Function2 {
    public final Modifier $modifier;
   
   public ArticleContentLambda(Modifier $modifier, int $changed) {
      this.$modifier = $modifier;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      ((Number)p2).intValue();
      // The flags always derive from the constant 1; the unboxed int argument and the
      // constructor's $changed are both ignored.
      int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
       ReadArticleComponentsKt.LoadingTitleRow(this.$modifier, $composer, $dirty);
      return Unit.INSTANCE;
   }
}
