package app.readarticle2;

import Yw.p_2;
import Q9.c_2;
import Iw.G_2;
import e0.j_2;
import androidx.compose.ui.Modifier;

public final class ArticleBackButtonLambda implements p_2 {
    public final Modifier modifier;
    
   public ArticleBackButtonLambda(Modifier modifier, int $changed) {
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      j_2 $composer = (j_2)p1;
      ((Number)p2).intValue();
      // Fixed flags replace the captured changed value; the same fixed-flag approach applies in
      // the three lambdas below.
      int $dirty = c_2.c(7);
       // Redraws the loading screen with the captured modifier on restart.
       ReadArticleComponentsKt.ReadArticleLoadingScreen(this.modifier, $composer, $dirty);
      return G_2.a;
   }
}
