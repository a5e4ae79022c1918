package app.readarticle2;

import Yw.r_2;
import Yw.a_2;
import Iw.G_2;
import o1.h_2;
import e0.j_2;
import e0.o_2;

public final class ArticleWebViewContent implements r_2 {
   public final a_2<G_2> onReload;
   public final a_2<G_2> onPageFinished;
   public final boolean isOffline;
   public final String url;

   public ArticleWebViewContent(a_2<G_2> onReload, a_2<G_2> onPageFinished, boolean isOffline, String url) {
      this.onReload = onReload;
      this.onPageFinished = onPageFinished;
      this.isOffline = isOffline;
      this.url = url;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      float $this$TopAppBar = ((h_2)p1).i;
      String title = (String)p2;
      j_2 $composer = (j_2)p3;
      int $changed = ((Number)p4).intValue();
      // Bit 48 clear means the title's stability is unknown, so the composer compares it: 32 for
      // changed, 16 for same.
      if (($changed & 48) == 0) {
         $changed |= $composer.J(title) ? 32 : 16;
      }

      // 145 tests the force bit plus the title bits; 144 means the title is unchanged, so the body
      // is skipped if skipping is allowed.
      if (($changed & 145) == 144 && $composer.i()) {
         $composer.D();
      } else {
         if (o_2.h()) {
            o_2.l(1192727874, $changed, -1, "com.example.content.features.readarticle.view.ArticleWebView.<anonymous> (ArticleWebView.kt:54)");
         }

         // Shifts the title bits from slot one down to slot zero, the first parameter of
         // ArticleTopAppBar.
         int i = $changed >> 3 & 14;
          ArticleWebViewKt.ArticleTopAppBar(title, this.onReload, this.onPageFinished, this.isOffline, this.url, null, $composer, i);
         if (o_2.h()) {
            o_2.k();
         }
      }

      return G_2.a;
   }
}
