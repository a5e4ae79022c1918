/*
 * Stateless singleton lambda that draws ReadArticleLoadingScreen filling all available space,
 * unless the composer lets it skip.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ArticleWebViewSingletonsLambda implements Function2 {
   public static final ArticleWebViewSingletonsLambda INSTANCE = new ArticleWebViewSingletonsLambda();

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $dirty = ((Number)p2).intValue();
      // Skipping needs the low two bits to equal exactly 2. For example, 2 or 6 may skip when the
      // composer is skipping, while 0, 1 or 3 always redraw.
      if (($dirty & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(745018748, $dirty, -1, "com.example.content.features.readarticle.view.ComposableSingletons$ArticleWebViewKt.lambda$745018748.<anonymous> (ArticleWebView.kt:51)");
         }

         int i = 6;
          // A fraction of 1.0 takes the full width and height; the flags are the constant 6, and 0
          // is passed as the last argument.
          ReadArticleComponentsKt.ReadArticleLoadingScreen(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), $composer, i, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
