/*
 * Composable callback that calls ReadArticleScreenContent.ReadArticleScreen again with the values
 * captured at construction: the state, two view models, the ad provider, the snackbar state and
 * the modifier.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import ad.components.AdComponentProviderImpl;
import readarticle.ReadArticleViewModel;
import readarticle.ReadArticleViewState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.Modifier;

public final class ReadArticleScreenContentLambda implements Function2 {
   public final AdComponentProviderImpl navigator;
   public final ReadArticleViewModel fallbackArticle;
   public final ReadArticleViewModel article;
   public final ReadArticleViewState state;
   public final SnackbarHostState scaffoldState;
   public final Modifier.Companion modifier;

   /**
    * The snackbar state arrives in the parameter named tag and the modifier in the one named
    * $changed; the last int, $changed2, is not stored.
    */
   public ReadArticleScreenContentLambda(ReadArticleViewState state, ReadArticleViewModel article, ReadArticleViewModel fallbackArticle, AdComponentProviderImpl navigator, SnackbarHostState tag, Modifier.Companion $changed, int $changed2) {
      this.state = state;
      this.article = article;
      this.fallbackArticle = fallbackArticle;
      this.navigator = navigator;
      this.scaffoldState = tag;
      this.modifier = $changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      ((Number)p2).intValue();
      // The flags always come from the constant 24577; the int argument is not used.
      int $dirty = RecomposeScopeImplKt.updateChangedFlags(24577);
      ReadArticleScreenContent.ReadArticleScreen(this.state, this.article, this.fallbackArticle, this.navigator, this.scaffoldState, this.modifier, $composer, $dirty);
      return Unit.INSTANCE;
   }
}
