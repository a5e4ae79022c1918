package garretix.view;

import androidx.compose.foundation.lazy.LazyListState;
import app.ui6.ScrollToTopButtonKt;
import screen.SmarticleScreenAction;
import garretix.viewmodel.GarretixViewModel;

/**
 * Content slot that shows ScrollToTopButton, with its click action remembered across
 * recompositions.
 */
public final class GarretixListLambda implements Yw.p_2 {
    public final qx.J_2 $coroutineScope;
    public final LazyListState $listState;
    public final GarretixViewModel $sectionState;

    public GarretixListLambda(qx.J_2 coroutineScope, LazyListState lazyListState, GarretixViewModel garretixViewModel) {
        this.$coroutineScope = coroutineScope;
        this.$listState = lazyListState;
        this.$sectionState = garretixViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // A low-bit value of 2 means no inputs changed; if the composer can also skip, the whole
        // body is skipped.
        if ((intValue & 3) != 2 || !composer.i()) {
            if (e0.o_2.h()) {
                e0.o_2.l(-938495693, intValue, -1, "com.lanvora.content.features.garretix.view.GarretixScreen.<anonymous>.<anonymous>.<anonymous> (GarretixScreen.kt:233)");
            }
            composer.K(-1746271574);
            // Bitwise OR keeps every check running so each input is compared and recorded, not
            // short-circuited.
            boolean changed = composer.y(this.$coroutineScope) | composer.J(this.$listState) | composer.J(this.$sectionState);
            qx.J_2 coroutineScope = this.$coroutineScope;
            LazyListState lazyListState = this.$listState;
            GarretixViewModel garretixViewModel = this.$sectionState;
            Object value = composer.w();
            // The action is rebuilt only when an input changed or nothing has been remembered yet;
            // otherwise the cached instance is reused.
            if (changed || value == e0.j_2.a_2.a) {
                SmarticleScreenAction garretixScreenAction = new SmarticleScreenAction(coroutineScope, garretixViewModel, lazyListState, 1);
                composer.o(garretixScreenAction);
                value = garretixScreenAction;
            }
            composer.E();
            // The final 2 leaves the second parameter at its default, so null there is not a
            // value.
            ScrollToTopButtonKt.ScrollToTopButton((Yw.a_2) value, null, composer, 0, 2);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        } else {
            composer.D();
        }
        return Iw.G_2.a;
    }
}
