/*
 * Restart lambda for the GamificationBottomSheet composable: it keeps every argument of one call
 * so Compose can run the same call again during recomposition. invoke takes the Composer and an
 * Integer, replays the stored arguments with adjusted change flags, and returns Unit. The
 * callbacks object is stored as a ViewModel and cast back to SheetCallbacks, so it must be both
 * types.
 */
package app.gamification6;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModel;

public final class BottomSheetContent implements Function2 {
    public final GamificationBottomSheetData data;
    public final ViewModel callbacks;
    public final float minHeight;
    public final float maxHeight;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final float cornerRadius;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final GamificationBottomSheetViewModel viewModel;
    public final int changed;
    public final int changedDefaults;

    /**
     * The cast to ViewModel throws ClassCastException at construction for a SheetCallbacks that is
     * not a ViewModel.
     */
    public BottomSheetContent(GamificationBottomSheetData gamificationBottomSheetData, SheetCallbacks sheetCallbacks, float minHeight, float maxHeight, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.runtime.internal.ComposableLambda content, float cornerRadius, boolean dismissible, Function0 onDismiss, GamificationBottomSheetViewModel gamificationBottomSheetViewModel, int changed, int changedDefaults) {
        this.data = gamificationBottomSheetData;
        this.callbacks = (ViewModel) sheetCallbacks;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.modifier = modifier;
        this.content = content;
        this.cornerRadius = cornerRadius;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.viewModel = gamificationBottomSheetViewModel;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        ((Integer)obj2).getClass();
        // Sets bit 0 of the stored flags, so 6 becomes 7, before Compose's updateChangedFlags
        // adjusts them for the re-run.
        int changedA = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ViewModel callbacks = this.callbacks;
        GamificationBottomSheetViewModel viewModel = this.viewModel;
        // The defaults mask goes through unchanged, unlike the changed flags above.
        int changedB = this.changedDefaults;
        GamificationBottomSheetKt.GamificationBottomSheet(data, (SheetCallbacks)callbacks, minHeight, maxHeight, modifier, content, cornerRadius, dismissible, onDismiss, viewModel, composer, changedA, changedB);
        return Unit.INSTANCE;
    }
}
