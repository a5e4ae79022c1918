/*
 * Composable body that draws the storyteller screen inside an animated bottom-bar column host. On
 * each composition it remembers one Boolean state that starts true and two function references
 * bound to the view models, then passes them, with the infobar and navigation bar models from the
 * view state, to BottomBarAnimatedColumnHost. Each remembered value sits in its own replace group,
 * so its slot is found again in the same order on every recomposition.
 */
package app.storyteller.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.navigation.bar.BottomBarHostKt;
import app.storyteller8.StorytellerViewModel;
import app.storyteller8.StorytellerViewState;
import app.ui.compose.ObstructionStoreImpl;
import infobar.InfobarModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class StorytellerScreenContent implements Function2 {
    public final ObstructionStoreImpl $navigation;
    public final StorytellerViewModel $onLinkClick;
    public final StorytellerViewModel $onNavBarClick;
    public final StorytellerViewState $storyteller;

    public StorytellerScreenContent(final StorytellerViewState $storyteller, final StorytellerViewModel $onLinkClick, final StorytellerViewModel $onNavBarClick, final ObstructionStoreImpl $navigation) {
        this.$storyteller = $storyteller;
        this.$onLinkClick = $onLinkClick;
        this.$onNavBarClick = $onNavBarClick;
        this.$navigation = $navigation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int n = ((Number) o2).intValue();
        // Low two bits equal to 2 mean no parameter changed; if the composer also permits
        // skipping, the body is skipped and the previous output stays.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Trace events run only while tracing is recording, and the start here must stay
            // paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-180480631, n, -1, "com.lanvora.content.features.storyteller.view.StorytellerScreenContent.<anonymous> (StorytellerScreen.kt:83)");
            }
            final StorytellerViewState $storyteller = this.$storyteller;
            final InfobarModel infobarModel = $storyteller.infobarModel;
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The state is created only while the slot is empty, on first composition; later
            // passes reuse it, so its value survives recomposition.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            final MutableState state = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final StorytellerViewModel $onLinkClick = this.$onLinkClick;
            final boolean linkClickChanged = composer.changedInstance($onLinkClick);
            remembered = composer.rememberedValue();
            // The reference is rebuilt on first composition or when a different view model
            // instance arrives; otherwise the stored one is reused, so the host keeps getting the
            // same function object.
            if (linkClickChanged || remembered == empty) {
                // Bound to $onLinkClick, it forwards one string to navigateToDestination declared
                // on StorytellerNavigator.
                remembered = new RetryMessageReference(1, (Object) $onLinkClick, StorytellerNavigator.class, "navigateToDestination", "navigateToDestination(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(remembered);
            }
            final KFunction function = (KFunction) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final StorytellerViewModel $onNavBarClick = this.$onNavBarClick;
            final boolean navBarClickChanged = composer.changedInstance($onNavBarClick);
            remembered = composer.rememberedValue();
            // Same pattern for the nav-bar view model, rebuilt only when its instance changes.
            if (navBarClickChanged || remembered == empty) {
                remembered = new ReferenceToH(1, (Object) $onNavBarClick, StorytellerScreenCallbacks.class, "onNavBarClicked", "onNavBarClicked(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(remembered);
            }
            final KFunction function2 = (KFunction) remembered;
            composer.endReplaceGroup();
            // The link view model is passed to the host directly as well as through the bound
            // reference, under the screen key storyteller.
            BottomBarHostKt.BottomBarAnimatedColumnHost(state, infobarModel, $onLinkClick, "storyteller", (Function1) function, (Function1) function2, this.$navigation, $storyteller.navigationBarModel, null, null, null, composer, 3078, 1792);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
