package additionalinformation.dialog;

import Iw.Unit;

import Yw.Function2;

import a0.f3_2;
import a0.n3_2;

import app.theme3.ThemeDefaults;

import e0.Composer;
import e0.ComposerKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds composables
 */
public final class ComposableSingletons {

    /**
     * The key 1291347181 must match the one passed to ComposerKt.l below so tracing and
     * recomposition refer to the same group.
     */
    @NotNull
    public static final m0.c_2 titleLambda = new m0.c_2(1291347181, TitleLambda.instance, false);

    /**
     * Renders the title text of the additional information dialog.
     */
    public static final class TitleLambda implements Function2 {
        public static final TitleLambda instance = new TitleLambda();

        @Override
        public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            int i = ((Number) changedObj).intValue();
            // When the low two bits equal 2 nothing relevant changed, so if the composer allows
            // skipping, the whole body is skipped.
            if ((i & 3) == 2 && composer.i()) {
                composer.D();
            } else {
                // Trace calls run only while composition tracing is enabled; each start is paired
                // with a ComposerKt.k end.
                if (ComposerKt.h()) {
                    ComposerKt.l(1291347181, i, -1, "com.lanvora.content.features.account.additionalinformation.view.ComposableSingletons$AdditionalInformationAlertDialogKt.lambda$1291347181.<anonymous> (AdditionalInformationAlertDialog.kt:52)");
                }
                String title = V0.g_2.a(R.string.content_additional_info_title, composer, 0);
                if (ComposerKt.h()) {
                    ComposerKt.l(16095364, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:63)");
                }
                // Reads the typography provided through the theme's composition local; this fails
                // to resolve if no theme is provided above.
                n3_2 typography = (n3_2) composer.q(ThemeDefaults.localTypography);
                if (ComposerKt.h()) ComposerKt.k();
                // The final 65534 is a bitmask of defaulted parameters: every parameter except the
                // text uses its default.
                f3_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, typography.b, composer, 0, 0, 65534
                );
                if (ComposerKt.h()) ComposerKt.k();
            }
            return Unit.a;
        }
    }
}
