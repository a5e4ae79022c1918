package app.readarticle2;

import Yw.p_2;
import Iw.G_2;
import e0.j_2;
import e0.o_2;

public final class ArticleWebViewSingletonsLambda implements p_2 {
   public static final ArticleWebViewSingletonsLambda INSTANCE = new ArticleWebViewSingletonsLambda();

   @Override
   public final Object invoke(Object p1, Object p2) {
      j_2 $composer = (j_2)p1;
      int $dirty = ((Number)p2).intValue();
      // A value of 2 in the low two bits means nothing changed, so the body can be skipped.
      if (($dirty & 3) == 2 && $composer.i()) {
         $composer.D();
      } else {
         if (o_2.h()) {
            o_2.l(745018748, $dirty, -1, "com.example.content.features.readarticle.view.ComposableSingletons$ArticleWebViewKt.lambda$745018748.<anonymous> (ArticleWebView.kt:51)");
         }

         // 6 is the static-argument flag for the fixed modifier passed in slot zero.
         int i = 6;
          ReadArticleComponentsKt.ReadArticleLoadingScreen(androidx.compose.foundation.layout.i_2.c, $composer, i);
         if (o_2.h()) {
            o_2.k();
         }
      }

      return G_2.a;
   }
}
