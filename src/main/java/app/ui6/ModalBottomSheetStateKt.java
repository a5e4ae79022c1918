package app.ui6;

import Yw.Function1;
import a0.l2_2;
import a0.p1_2;
import e0.Composer;
import e0.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModalBottomSheetStateKt {
    @NotNull
    public static final l2_2 rememberModalBottomSheetState(boolean confirmStateChange, @Nullable Composer composer, int changed, int defaults) {
        composer.K(611558431);
        boolean confirm = (defaults & 2) != 0 ? true : confirmStateChange;
        if (ComposerKt.h()) {
            ComposerKt.l(611558431, changed, -1, "com.example.lib.ui.rememberModalBottomSheetState (ModalBottomSheetStateExtensions.kt:14)");
        }
        composer.K(1849434622);
        Object cached = composer.w();
        Object emptySlot = Composer.a_2.a;
        // The empty slot marks the first composition, when the value is created and stored.
        if (cached == emptySlot) {
            cached = new ConstantBooleanFunction(confirm);
            composer.o(cached);
        }
        Function1 function1 = (Function1) cached;
        composer.E();
        // Only the lowest argument bits (mask 14) are forwarded, with 48 added as the fixed flag
        // for the cached predicate.
        l2_2 sheetState = p1_2.f(function1, composer, (changed & 14) | 48, 0);
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return sheetState;
    }
}
