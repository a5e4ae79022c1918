/*
 * Composable body that hosts the Plex bottom bar. It reads the infobar and navigation bar models
 * from the view state and keeps a remembered Boolean state that starts true. It also remembers two
 * function references: one to navigateToDestination on onNavigate and one to onNavBarClicked on
 * onNavBarClick. All of these go to BottomBarAnimatedColumnHost together with the screen key
 * "plex" and the obstruction store, and the host's last three optional arguments are left null.
 */
package app.bridge2;

import app.navigation.bar.BottomBarHostKt;
import app.navigation4.PlexViewModel;
import app.navigation4.ViewState;
import app.ui.compose.ObstructionStoreImpl;
import infobar.InfobarModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PlexScreenContentLambda2 implements Function2 {
    public final ViewState state;
    public final PlexViewModel onNavigate;
    public final PlexViewModel onNavBarClick;
    public final ObstructionStoreImpl actions;

    public PlexScreenContentLambda2(ViewState state, PlexViewModel onNavigate, PlexViewModel onNavBarClick, ObstructionStoreImpl actions) {
        this.state = state;
        this.onNavigate = onNavigate;
        this.onNavBarClick = onNavBarClick;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Number) intObj).intValue();
        // When the low two bits are 2 and the composer can skip, the bar is left as it was last
        // composed and none of the steps below run.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1575039203, intValue, -1, "com.lanvora.content.features.plex.view.PlexScreenContent.<anonymous> (PlexScreen.kt:88)");
            }
            InfobarModel infobarModel = this.state.infobarModel;
            composer.startReplaceGroup(1849434622);
            // The Boolean state is created only when the slot still holds the empty marker, that
            // is on first composition. Later passes reuse the same MutableState, so its value
            // survives recomposition.
            Object rememberedValue = composer.rememberedValue();
            Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == companion) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) rememberedValue;
            composer.endReplaceGroup();
            PlexViewModel onNavigate = this.onNavigate;
            composer.startReplaceGroup(5004770);
            // The reference is rebuilt whenever composer.changed reports a different onNavigate;
            // otherwise the remembered one is reused, so the bar always targets the current view
            // model.
            boolean changed2 = composer.changed(onNavigate);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == companion) {
                // The reference is bound to onNavigate and takes one String destination, as the
                // descriptor string states.
                PlexSearchRef plexSearchRef = new PlexSearchRef(1, onNavigate, PlexView.class, "navigateToDestination", "navigateToDestination(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(plexSearchRef);
                rememberedValue2 = plexSearchRef;
            }
            KFunction kFunction = (KFunction) rememberedValue2;
            composer.endReplaceGroup();
            PlexViewModel onNavBarClick = this.onNavBarClick;
            composer.startReplaceGroup(5004770);
            // Same remember rule as above, keyed on onNavBarClick, so a new view model yields a
            // new click reference.
            boolean changed3 = composer.changed(onNavBarClick);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == companion) {
                PlexTextRef plexTextRef = new PlexTextRef(1, onNavBarClick, PlexNavigator.class, "onNavBarClicked", "onNavBarClicked(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(plexTextRef);
                rememberedValue3 = plexTextRef;
            }
            KFunction kFunction2 = (KFunction) rememberedValue3;
            composer.endReplaceGroup();
            // onNavigate is passed both directly and inside the remembered reference; the trailing
            // integers are fixed flag values for this call.
            BottomBarHostKt.BottomBarAnimatedColumnHost(mutableState, infobarModel, onNavigate, "plex", (Function1) kFunction, (Function1) kFunction2, this.actions, this.state.navigationBarModel, null, null, null, composer, 3078, 1792);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
