/*
 * Two composable entry points in one class, chosen by kind, each fed four untyped captured values
 * whose expected types depend on that kind. Kind 0 renders the category bottom banner ad, and any
 * other kind renders the Plex destination. Neither branch reads changedArg; each builds its flags
 * from its own fixed constant.
 */
package app.category.view;

import ad.components.AdComponentProviderImpl;

import androidx.compose.ui.Modifier;

import app.bridge2.PlexDestinationKt;
import app.category.CategoryViewModel;
import app.category.CategoryViewState;
import app.navigation4.PlexViewModel;

import core.Unit;

import kotlin.jvm.functions.Function2;

import privacy.ConsentManager;

import recompose.ComposeChangedFlags;

import androidx.compose.runtime.Composer;

import screen.PlexArgs;

public final class DualContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The values are cast by position only inside invoke. A wrong order or a kind that doesn't
     * match the types fails with a ClassCastException at invocation, not at construction.
     */
    public DualContent(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (kind) {
            case 0: {Composer composer = (Composer) composerArg;
            int updated = ComposeChangedFlags.updateChangedFlags(3073);
            CategoryViewModel viewModel = (CategoryViewModel) second;
            AdComponentProviderImpl onAction = (AdComponentProviderImpl) third;
            Modifier modifier = (Modifier) fourth;
            // For kind 0, first must be a CategoryViewState, second a CategoryViewModel, third an
            // AdComponentProviderImpl and fourth a Modifier.
            CategoryScreenKt.CategoryBottomBannerAd((CategoryViewState) first, viewModel, onAction, modifier, composer, updated);
            return Unit.INSTANCE;}
            default: {final Composer composer = (Composer) composerArg;
            final int updated = ComposeChangedFlags.updateChangedFlags(1);
            final PlexArgs args = (PlexArgs) first;
            final ConsentManager consentManager = (ConsentManager) second;
            // third must be exactly Modifier.Companion here; any other Modifier makes the cast
            // throw.
            final Modifier.Companion modifier2 = (Modifier.Companion) third;
            final PlexViewModel plexViewModel = (PlexViewModel) fourth;
            PlexDestinationKt.PlexDestination(args, consentManager,modifier2, plexViewModel, composer, updated);
            return Unit.INSTANCE;}
        }
    }
}
