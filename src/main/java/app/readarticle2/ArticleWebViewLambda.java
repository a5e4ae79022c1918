/*
 * Composable callback that calls ArticleTopAppBar again with every argument captured at
 * construction, including the modifier stored in the field named style.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ArticleWebViewLambda implements Function2 {
    public final String title;
   public final int $changed;
    public final Function0 onClose;
    public final String url;
    public final Function0 onBack;
    public final Modifier.Companion style;
    public final boolean isLoading;

   public ArticleWebViewLambda(String title, Function0 onBack, Function0 onClose, boolean isLoading, String url, Modifier.Companion tag, int $changed) {
      this.title = title;
      this.onBack = onBack;
      this.onClose = onClose;
      this.isLoading = isLoading;
      this.url = url;
      this.style = tag;
      this.$changed = $changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      ((Number)p2).intValue();
      // The stored $changed is ORed with 1 before it is adjusted, so a stored 0 yields
      // updateChangedFlags(1); the int argument is not used.
      int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
       ArticleWebViewKt.ArticleTopAppBar(this.title, this.onBack, this.onClose,
               this.isLoading, this.url, this.style, $composer, $dirty, 0);
      return Unit.INSTANCE;
   }
}
