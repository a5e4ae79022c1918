/*
 * Composable callback that, given a Composer, draws ReadArticleLoadingScreen with the modifier
 * captured at construction.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ArticleBackButtonLambda implements Function2 {
    public final Modifier modifier;
    
   public ArticleBackButtonLambda(Modifier modifier, int $changed) {
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      ((Number)p2).intValue();
      // Neither the int argument nor the constructor's $changed is used; the flags always come
      // from the constant 7, and 0 is passed as the last argument.
      int $dirty = RecomposeScopeImplKt.updateChangedFlags(7);
       ReadArticleComponentsKt.ReadArticleLoadingScreen(this.modifier, $composer, $dirty, 0);
      return Unit.INSTANCE;
   }
}
