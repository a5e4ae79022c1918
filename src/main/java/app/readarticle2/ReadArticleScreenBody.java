/*
 * Composable lambda that reads spacing from the theme, pads a plain Modifier with it, and draws
 * BottomBannerAd. The banner is built from the view state's placeholder flag and banner item, the
 * ad provider and the view model. Both spacing values come from the same
 * SpacingTokens.localSpacing composition local.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import ad.components.AdComponentProviderImpl;
import ad.components.BottomBannerAdKt;
import readarticle.ReadArticleViewModel;
import readarticle.ReadArticleViewState;
import app.theme3.Spacing;
import app.theme3.SpacingTokens;
import androidx.compose.ui.Modifier;

public final class ReadArticleScreenBody implements Function2 {
   /**
    * Holds the ReadArticleViewModel passed as the constructor's third parameter, despite that
    * parameter's name $changed.
    */
   public final ReadArticleViewModel article;
   public final ReadArticleViewState state;
   /**
    * Passed to BottomBannerAd as its third argument.
    */
   public final AdComponentProviderImpl navigator;

   public ReadArticleScreenBody(ReadArticleViewState state, AdComponentProviderImpl navigator, ReadArticleViewModel $changed) {
      this.state = state;
      this.navigator = navigator;
      this.article = $changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $changed = ((Number)p2).intValue();
      // Skips when the low two bits equal 2 and the composer is skipping; otherwise the banner is
      // drawn.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(45695009, $changed, -1, "com.example.content.features.readarticle.view.ReadArticleScreen.<anonymous> (ReadArticleScreen.kt:65)");
         }

         ReadArticleViewState state = this.state;
         boolean shouldDisplayLoadingRetractableBannerPlaceholder = state.shouldDisplayLoadingRetractableBannerPlaceholder;
         Modifier.Companion modifier = Modifier.Companion;
         if (ComposerKt.isTraceInProgress()) {
            // Whenever tracing is on, each spacing lookup is wrapped in its own trace event.
            ComposerKt.traceEventStart(1147736220, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
         }
         StaticProvidableCompositionLocal localSpacing = SpacingTokens.localSpacing;
         Spacing $certified0 = (Spacing) $composer.consume(localSpacing);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         float smallSpacing = $certified0.smallSpacing;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1147736220, 0, -1, "com.example.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
         }
         // This reads the same local a second time in the same composition, so it yields the same
         // Spacing as the first read; only extraLargeSpacing is taken from it.
         Spacing $certified1 = (Spacing) $composer.consume(localSpacing);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         // extraLargeSpacing goes as the first padding value and smallSpacing as the second.
         Modifier paddedModifier = app.compose.modifiers.LayoutModifierBridge.padding(modifier, $certified1.extraLargeSpacing, smallSpacing);
         ReadArticleViewModel article = this.article;
         // Passes the fixed tag "article", null for the sixth argument, and the constants 3072 and
         // 32.
         BottomBannerAdKt.BottomBannerAd(shouldDisplayLoadingRetractableBannerPlaceholder, state.bottomBannerAdItem, this.navigator, "article", article, null, paddedModifier, $composer, 3072, 32);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
