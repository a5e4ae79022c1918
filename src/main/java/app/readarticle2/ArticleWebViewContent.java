/*
 * Four-argument composable lambda that takes a Dp, a title, a Composer and change flags. It
 * renders ArticleTopAppBar with that title plus the reload, page-finished, offline and URL values
 * captured at construction.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ArticleWebViewContent implements Function4 {
   public final Function0<Unit> onReload;
   public final Function0<Unit> onPageFinished;
   public final boolean isOffline;
   public final String url;

   public ArticleWebViewContent(Function0<Unit> onReload, Function0<Unit> onPageFinished, boolean isOffline, String url) {
      this.onReload = onReload;
      this.onPageFinished = onPageFinished;
      this.isOffline = isOffline;
      this.url = url;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      float $this$TopAppBar = ((Dp)p1).getValue();
      String title = (String)p2;
      Composer $composer = (Composer)p3;
      int $changed = ((Number)p4).intValue();
      // When the caller left the title's bits (mask 48) empty, the composer is asked instead: 32
      // if the title changed since the last composition, 16 if not.
      if (($changed & 48) == 0) {
         $changed |= $composer.changed(title) ? 32 : 16;
      }

      // Skips only when the bits under mask 145 equal exactly 144, which needs 16 and 128 set and
      // the low bit clear, and only if the composer allows skipping.
      if (($changed & 145) == 144 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1192727874, $changed, -1, "com.example.content.features.readarticle.view.ArticleWebView.<anonymous> (ArticleWebView.kt:54)");
         }

         // Shifts the title's bits down three places into the first slot, so 16 becomes 2 and 32
         // becomes 4.
         int i = $changed >> 3 & 14;
          // Passes null as the sixth argument with 32 as the last, where ArticleWebViewLambda
          // passes its stored modifier with 0.
          ArticleWebViewKt.ArticleTopAppBar(title, this.onReload, this.onPageFinished, this.isOffline, this.url, null, $composer, i, 32);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
