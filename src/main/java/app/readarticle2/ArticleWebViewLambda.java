package app.readarticle2;

import Yw.a_2;
import Yw.p_2;
import Q9.c_2;
import Iw.G_2;
import e0.j_2;
import androidx.compose.ui.Modifier;

public final class ArticleWebViewLambda implements p_2 {
    public final String title;
   public final int $changed;
    public final a_2 onClose;
    public final String url;
    public final a_2 onBack;
    public final Modifier.Companion style;
    public final boolean isLoading;

   public ArticleWebViewLambda(String title, a_2 onBack, a_2 onClose, boolean isLoading, String url, Modifier.Companion tag, int $changed) {
      this.title = title;
      this.onBack = onBack;
      this.onClose = onClose;
      this.isLoading = isLoading;
      this.url = url;
      // The field style holds the parameter named tag.
      this.style = tag;
      this.$changed = $changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      j_2 $composer = (j_2)p1;
      ((Number)p2).intValue();
      // Setting bit 1 on the captured flags forces this restarted call to recompose.
      int $dirty = c_2.c(this.$changed | 1);
       // Re-invokes ArticleTopAppBar with the captured arguments when the composer restarts this
       // group.
       ArticleWebViewKt.ArticleTopAppBar(this.title, this.onBack, this.onClose,
               this.isLoading, this.url, this.style, $composer, $dirty);
      return G_2.a;
   }
}
