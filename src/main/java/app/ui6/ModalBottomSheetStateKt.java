/*
 * Composable helper that builds a Material 3 SheetState. It wraps the library's
 * rememberModalBottomSheetState and passes it a remembered ConstantBooleanFunction made from the
 * confirm flag.
 */
package app.ui6;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModalBottomSheetStateKt {
    @NotNull
    public static final SheetState rememberModalBottomSheetState(boolean confirmStateChange, @Nullable Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(611558431);
        // Bit 0 of defaults means the caller omitted the argument, so it falls back to true. For
        // example, defaults 1 yields true whatever was passed.
        boolean confirm = (defaults & 1) != 0 ? true : confirmStateChange;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(611558431, changed, -1, "com.example.lib.ui.rememberModalBottomSheetState (ModalBottomSheetStateExtensions.kt:14)");
        }
        composer.startReplaceGroup(1849434622);
        Object cached = composer.rememberedValue();
        Object emptySlot = Composer.Companion.getEmpty();
        // The slot is empty only on first composition. The function object is created once and
        // reused, so a later change to confirm does not replace it.
        if (cached == emptySlot) {
            cached = new ConstantBooleanFunction(confirm);
            composer.updateRememberedValue(cached);
        }
        Function1 function1 = (Function1) cached;
        composer.endReplaceGroup();
        // Keeps only the caller's change bits for the first parameter and adds a fixed value for
        // the second.
        SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(confirm, function1, composer, (changed & 14) | 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer replace group opened on entry, after the inner group has closed.
        composer.endReplaceGroup();
        return sheetState;
    }
}
