/*
 * Composable content that shows the garretix screen's bottom banner ad. When not skipped, it reads
 * the placeholder flag, bottom banner and analytics parameters from the view state. It takes the
 * theme's small spacing as vertical padding. It then passes all of these, with the ad provider,
 * the view model and the fixed placement name "garretix", to BottomBannerAd.
 */
package garretix.view;

import java.util.Map;

import ad.components.AdComponentProviderImpl;
import ad.components.BottomBannerAdKt;
import androidx.compose.ui.Modifier;
import app.theme3.Spacing;
import app.theme3.SpacingTokens;
import garretix.viewmodel.GarretixViewModel;
import garretix.viewmodel.GarretixViewState;

// Bottom banner ad of the garretix screen.
public final class GarretixMainContent implements kotlin.jvm.functions.Function2 {
    public final GarretixViewState viewState;
    public final AdComponentProviderImpl adComponentProvider;
    public final GarretixViewModel viewModel;

    /**
     * Unlike the replay classes nearby, this one takes no changed value; the flags arrive as
     * invoke's second argument instead.
     */
    public GarretixMainContent(GarretixViewState viewState, AdComponentProviderImpl adComponentProvider, GarretixViewModel viewModel) {
        this.viewState = viewState;
        this.adComponentProvider = adComponentProvider;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerObj, Object intArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = ((Number) intArg).intValue();
        // Skips only when the low two bits equal 2 and the composer allows it. For example, flags
        // 2 may skip, while flags 0 or 1 always draw the banner.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-915120552, flags, -1,
                    "com.lanvora.content.features.garretix.view.GarretixScreen.<anonymous> (GarretixScreen.kt:158)");
            }
            GarretixViewState state = this.viewState;
            // Read once per run, so a change to this flag shows up only when this content is
            // composed again.
            boolean placeholder = state.shouldDisplayLoadingRetractableBannerPlaceholder;
            Map<String, String> params = state.analyticsParams();
            Modifier.Companion mf = Modifier.Companion;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1147736220, 0, -1,
                    "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)");
            }
            // Spacing comes from the nearest SpacingTokens.localSpacing provider, inside its own
            // trace start and end.
            Spacing spacing = (Spacing) composer.consume(SpacingTokens.localSpacing);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // Adds the small spacing vertically only; the horizontal padding stays at its default (0).
            Modifier modifier = app.compose.modifiers.LayoutModifierBridge.padding(mf, 0.0f, spacing.smallSpacing);
            GarretixViewModel viewModel = this.viewModel;
            // The trailing 0x0C00 and 0 are flag values passed through unchanged.
            BottomBannerAdKt.BottomBannerAd(placeholder, state.bottomBanner, this.adComponentProvider,
                "garretix", viewModel, params, modifier, composer, 0x0C00, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // Closes the outer trace opened at the start of this branch.
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
