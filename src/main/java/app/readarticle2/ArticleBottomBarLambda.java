package app.readarticle2;

import Yw.p_2;
import Q9.c_2;
import Iw.G_2;
import e0.j_2;
import androidx.compose.ui.Modifier;

public final class ArticleBottomBarLambda implements p_2 {
    public final Modifier $modifier;
   
   public ArticleBottomBarLambda(Modifier $modifier, int $changed) {
      this.$modifier = $modifier;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      j_2 $composer = (j_2)p1;
      ((Number)p2).intValue();
      int $dirty = c_2.c(1);
       // Redraws the loading metadata row with the captured modifier on restart.
       ReadArticleComponentsKt.LoadingMetadataRow(this.$modifier, $composer, $dirty);
      return G_2.a;
   }
}
