/*
 * Holds one shared ComposableLambda, built once at class load, that wraps
 * ArticleWebViewSingletonsLambda.INSTANCE under key 745018748, the same key that lambda traces
 * with.
 */
package app.readarticle2;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ArticleWebViewSingletons {
   @NotNull
   public static final ComposableLambda previewLambda;

   static {
      previewLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(745018748, false, ArticleWebViewSingletonsLambda.INSTANCE);
   }
}
