package app.readarticle2;

import Yw.p_2;
import Q9.c_2;
import Iw.G_2;
import e0.j_2;
import ad.components.AdComponentProviderImpl;
import readarticle.ReadArticleViewModel;
import readarticle.ReadArticleViewState;
import a0.y2_2;
import androidx.compose.ui.Modifier;

public final class ReadArticleScreenContentLambda implements p_2 {
   public final AdComponentProviderImpl navigator;
   public final ReadArticleViewModel fallbackArticle;
   public final ReadArticleViewModel article;
   public final ReadArticleViewState state;
   public final y2_2 scaffoldState;
   public final Modifier.Companion modifier;

   /**
    * Parameter names are shifted: tag fills scaffoldState, the first $changed fills modifier and
    * $changed2 is dropped.
    */
   public ReadArticleScreenContentLambda(ReadArticleViewState state, ReadArticleViewModel article, ReadArticleViewModel fallbackArticle, AdComponentProviderImpl navigator, y2_2 tag, Modifier.Companion $changed, int $changed2) {
      this.state = state;
      this.article = article;
      this.fallbackArticle = fallbackArticle;
      this.navigator = navigator;
      this.scaffoldState = tag;
      this.modifier = $changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      j_2 $composer = (j_2)p1;
      ((Number)p2).intValue();
      // Fixed flags are used so every restart recomposes ReadArticleScreen with the same captured
      // state, view models and provider.
      int $dirty = c_2.c(24577);
      ReadArticleScreenContent.ReadArticleScreen(this.state, this.article, this.fallbackArticle, this.navigator, this.scaffoldState, this.modifier, $composer, $dirty);
      return G_2.a;
   }
}
