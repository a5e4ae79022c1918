/*
 * Composes a scroll-to-top button whose click action is a SmarticleScreenAction built from the
 * captured coroutine scope, view model and list state. The action object is remembered inside a
 * replace group and rebuilt only when one of those three inputs changes or nothing has been
 * remembered yet, so later recompositions reuse the same instance. When Compose reports unchanged
 * inputs and the composer is skipping, the whole body is skipped.
 */
package garretix.view;

import androidx.compose.foundation.lazy.LazyListState;
import app.ui6.ScrollToTopButtonKt;
import screen.SmarticleScreenAction;
import garretix.viewmodel.GarretixViewModel;

public final class GarretixListLambda implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final LazyListState $listState;
    public final GarretixViewModel $sectionState;

    public GarretixListLambda(kotlinx.coroutines.CoroutineScope coroutineScope, LazyListState lazyListState, GarretixViewModel garretixViewModel) {
        this.$coroutineScope = coroutineScope;
        this.$listState = lazyListState;
        this.$sectionState = garretixViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 together with a skipping composer let the body be skipped; any
        // other combination runs it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-938495693, intValue, -1, "com.lanvora.content.features.garretix.view.GarretixScreen.<anonymous>.<anonymous>.<anonymous> (GarretixScreen.kt:233)");
            }
            composer.startReplaceGroup(-1746271574);
            // The non-short-circuit | makes all three change checks run, so each input is recorded
            // in the composer even when an earlier one has already changed.
            boolean changed = composer.changedInstance(this.$coroutineScope) | composer.changed(this.$listState) | composer.changed(this.$sectionState);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.$coroutineScope;
            LazyListState lazyListState = this.$listState;
            GarretixViewModel garretixViewModel = this.$sectionState;
            Object value = composer.rememberedValue();
            if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                SmarticleScreenAction garretixScreenAction = new SmarticleScreenAction(coroutineScope, garretixViewModel, lazyListState, 1);
                composer.updateRememberedValue(garretixScreenAction);
                value = garretixScreenAction;
            }
            composer.endReplaceGroup();
            ScrollToTopButtonKt.ScrollToTopButton((kotlin.jvm.functions.Function0) value, null, composer, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
