/*
 * Keeps the chip row's state, view state, pager and offset, so that invoke can call
 * GarretixScreenKt.ChipRow again with the same inputs.
 */
package garretix.view;

import garretix.viewmodel.GarretixViewState;

public final class ChipRowContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.State state;
    public final GarretixViewState viewState;
    public final androidx.compose.foundation.pager.PagerState pager;
    public final float offset;

    /**
     * The changed argument is accepted but not stored.
     */
    public ChipRowContent(androidx.compose.runtime.State state, GarretixViewState viewState, androidx.compose.foundation.pager.PagerState pager, float offset, int changed) {
        this.state = state;
        this.viewState = viewState;
        this.pager = pager;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The flags passed to invoke are ignored; the constant 7 goes through updateChangedFlags
        // on every call.
        int changedDropped = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        GarretixScreenKt.ChipRow(this.state, this.viewState, this.pager, this.offset, composer, changedDropped);
        return kotlin.Unit.INSTANCE;
    }
}
