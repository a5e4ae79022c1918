/*
 * Content lambda for the badges screen top bar. On each composition it either skips, or looks up a
 * cached reference to the view model's navigateBack and draws YourBadgesTopAppBar with the title
 * and badge lists from the captured view state. The view model and state are fixed at
 * construction, so showing a new state needs a new instance.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import badge.model.EvroNoEvent;

import badge.model.YourBadgesViewModel;

import badge.model.YourBadgesViewState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.reflect.KFunction;

public final class BadgesScreenContent implements Function2 {
    public final YourBadgesViewModel $viewModel;
    public final YourBadgesViewState $badgeState;

    public BadgesScreenContent(YourBadgesViewModel $viewModel, YourBadgesViewState $badgeState) {
        this.$viewModel = $viewModel;
        this.$badgeState = $badgeState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the generic arguments; a first argument that is not a Composer, or a second that
        // is not a Number, throws ClassCastException.
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    public final Object invoke(Composer $composer, int $changed) {
        // Low two bits equal to 2 mean nothing changed and no recomposition is forced, so when the
        // composer also allows skipping the whole body is skipped.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-72129427, $changed, -1, "com.lanvora.lib.gamification.presentation.yourbadges.view.YourBadgesScreen.<anonymous> (YourBadgesScreen.kt:25)");
            }

            $composer.startReplaceGroup(5004770);

            boolean invalid$iv = $composer.changed(this.$viewModel);
            Object it$iv = $composer.rememberedValue();

            // Remember the navigateBack reference until the view model changes
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                ViewModelMethodReference viewModelMethodReference = new ViewModelMethodReference(0, this.$viewModel, EvroNoEvent.class, "navigateBack", "navigateBack()V", 0);
                $composer.updateRememberedValue(viewModelMethodReference);
                it$iv = viewModelMethodReference;
            }
            // The remembered value must be both a KFunction and a Function0 for the two casts to
            // succeed.
            KFunction function = (KFunction) it$iv;
            $composer.endReplaceGroup();

            Function0 navigateBack = (Function0) function;

            YourBadgesTopAppBarKt.YourBadgesTopAppBar(navigateBack,
                    this.$badgeState.title,
                    this.$badgeState.achievedBadges,
                    this.$badgeState.allBadges, null, $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
