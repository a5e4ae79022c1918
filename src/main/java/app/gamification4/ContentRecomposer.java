/*
 * Recompose lambda shared by two composables and chosen by variant: 0 redraws the gamification
 * congratulations sheet, and every other value redraws the read-article destination. Each branch
 * casts the stored target and view model to the types its composable expects. Each branch also
 * ignores the changed value passed to invoke and passes flags derived from the constant 1.
 */
package app.gamification4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.navigation6.ArticleOpenInvoker;

import readarticle.ReadArticleViewModel;

import app.readarticle2.ReadArticleDestinationKt;

public final class ContentRecomposer implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Object target;
    public final ViewModel viewModel;

    public ContentRecomposer(Function0 action, Object target, ViewModel viewModel, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // For variant 0, target must be a Modifier.Companion and viewModel a
            // GamificationCongratulationsViewModel.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags come from the constant 1, not from changedArg, so what the caller
                // passes has no effect on what the sheet receives.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = this.action;
                ViewModel model = this.viewModel;
                GamificationCongratulationsSheetKt.GamificationCongratulationsSheet(action, (Modifier.Companion) this.target, (GamificationCongratulationsViewModel) model, composer, changedFlags, 0);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here. target must then be an ArticleOpenInvoker and
            // viewModel a ReadArticleViewModel, or the casts throw ClassCastException.
            default:
                Composer articleComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int articleFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 articleAction = this.action;
                ViewModel articleModel = this.viewModel;
                ReadArticleDestinationKt.ReadArticleDestination(articleAction, (ArticleOpenInvoker) this.target, (ReadArticleViewModel) articleModel, articleComposer, articleFlags);
                return Unit.INSTANCE;
        }
    }
}
