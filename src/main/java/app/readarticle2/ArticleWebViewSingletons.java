package app.readarticle2;

import m0.c_2;

import org.jetbrains.annotations.NotNull;

public final class ArticleWebViewSingletons {
   @NotNull
   public static final c_2 previewLambda;

   static {
      // The key must match the one the lambda uses when tracing; false marks it as not tracking.
      previewLambda = new c_2(745018748, ArticleWebViewSingletonsLambda.INSTANCE, false);
   }
}
