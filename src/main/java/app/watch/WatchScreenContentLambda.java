/*
 * Composable content for the bottom area of the watch screen. It reads the infobar model from the
 * feed view state and builds two remembered function references. One routes a destination string
 * to the navigation view model, and the other routes a nav bar click to the second view model. It
 * then draws the animated bottom bar host, followed by a snackbar host. When Compose reports the
 * inputs unchanged and the composer can skip, all of this work is skipped.
 */
package app.watch;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.navigation.bar.BottomBarHostKt;
import app.ui.compose.ObstructionStoreImpl;
import app.watch.viewmodel.WatchFeedViewState;
import app.watch.viewmodel.WatchViewModel;

import androidx.compose.runtime.State;

import infobar.InfobarModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class WatchScreenContentLambda implements Function2 {
    public final State<Boolean> $isLoading;
    public final WatchViewModel $onNavBarClick;
    public final WatchViewModel $onNavigate;
    public final SnackbarHostState $snackbarState;
    public final ObstructionStoreImpl $onRefresh;
    public final WatchFeedViewState $watchState;

    public WatchScreenContentLambda(WatchFeedViewState $watchState, WatchViewModel $onNavigate, WatchViewModel $onNavBarClick, State $isLoading, ObstructionStoreImpl $onRefresh, SnackbarHostState $snackbarState) {
        this.$watchState = $watchState;
        this.$onNavigate = $onNavigate;
        this.$onNavBarClick = $onNavBarClick;
        this.$isLoading = $isLoading;
        this.$onRefresh = $onRefresh;
        this.$snackbarState = $snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();

        // Skips only when the low two flag bits equal 2 and skipping is allowed. For example,
        // changed 6 gives 6 & 3 = 2 and may skip, while changed 7 gives 3 and always composes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is in progress. The matching
            // traceEventEnd at the end closes this section.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(170510160, changed, -1, "com.lanvora.content.features.watch.view.WatchScreenContent.<anonymous> (WatchScreen.kt:287)");
            WatchFeedViewState watchState = this.$watchState;
            InfobarModel infobarModel = watchState.getInfobar$app();

            // The replace group gives the remembered reference a fixed slot. Both groups use the
            // same key, and endReplaceGroup separates them.
            composer.startReplaceGroup(5004770);
            WatchViewModel onNavigate = this.$onNavigate;
            boolean invalid = composer.changed(onNavigate);
            Object navigateRef = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new reference is made only on first composition, when the slot holds the empty
            // marker, or when the view model instance changed. Otherwise the child receives the
            // same function object as before.
            if (invalid || navigateRef == empty) {
                StringActionRef actionRef = new StringActionRef(1, onNavigate, FeedView.class, "navigateToDestination", "navigateToDestination(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(actionRef);
                navigateRef = actionRef;
            }
            KFunction navigateFunction = (KFunction) navigateRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            WatchViewModel onNavBarClick = this.$onNavBarClick;
            boolean invalid2 = composer.changed(onNavBarClick);
            Object navBarRef = composer.rememberedValue();
            if (invalid2 || navBarRef == empty) {
                // Binds onNavBarClicked, declared on WatchNavigationCallbacks, to the second view
                // model.
                NavBarClickRef clickRef = new NavBarClickRef(1, onNavBarClick, WatchNavigationCallbacks.class, "onNavBarClicked", "onNavBarClicked(Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(clickRef);
                navBarRef = clickRef;
            }
            KFunction navBarFunction = (KFunction) navBarRef;
            composer.endReplaceGroup();
            Function1 onNavigateFunction = (Function1) navigateFunction;
            Function1 onNavBarFunction = (Function1) navBarFunction;
            // Passes the loading state, infobar, navigation view model, the route "watch", both
            // references, the obstruction store and the navigation bar model. The trailing nulls
            // and integers are fixed values.
            BottomBarHostKt.BottomBarAnimatedColumnHost(this.$isLoading, infobarModel, onNavigate, "watch", onNavigateFunction, onNavBarFunction, this.$onRefresh, watchState.getNavigationBarModel(), null, null, null, composer, 3072, 1792);
            androidx.compose.runtime.internal.ComposableLambda snackbarLambda = WatchLambdas.snackbarLambda;
            // The snackbar host is drawn after the bar and uses a shared composable lambda from
            // WatchLambdas for each snackbar.
            SnackbarHostKt.SnackbarHost(this.$snackbarState, null, (Function3) snackbarLambda, composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
