/*
 * Composable that shows an alert dialog through ThemeBridge.alertDialog. It fills three content
 * slots from limit, onConfirm and onDismiss and passes a fixed color. It follows the Compose
 * restart-group protocol: it works out which arguments changed, skips the body when none did and
 * the composer allows it, and registers a lambda that reruns it when invalidated.
 */
package app.clip.components;

import com.torsano.data.settings.theme.SettingsTheme;

public abstract class FollowableCategoryLimitDialogKt {

    public static final void FollowableCategoryLimitDialog(SettingsTheme.Behavior.FollowableCategoryLimit limit, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-61171529);
        // Change flags per parameter: which arguments differ from the last composition
        int dirty;
        // Each parameter owns a 3-bit field in changed: limit uses bits 1-3, onDismiss 4-6 and
        // onConfirm 7-9. When a field is zero, the composer is asked and records 4, 32 or 256 for
        // changed, or 2, 16 or 128 for same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(limit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low two bits of each field. It equals 146 (2|16|128) only when
        // all three arguments are known unchanged and bit 0 is clear; a skipping composer then
        // reuses the last output.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(
                        -61171529,
                        dirty,
                        -1,
                        "com.torsano.cliprefactoring.presentation.clip.components.FollowableCategoryLimitDialog (FollowableCategoryLimitDialog.kt:26)"
                );
            }

            long color = androidx.compose.ui.graphics.ColorKt.Color(0xFF2B2B2B);
            // The first lambda receives limit and onConfirm, the second onDismiss and the third
            // limit; apart from color, the remaining arguments are null or zero.
            app.theme3.ThemeBridge.alertDialog(
                    onDismiss,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda( restartComposer, 819326319, true, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (c, i) -> { FollowableCategoryLimitContentKt.FollowableCategoryLimitContent(limit, onConfirm, c, 0); return kotlin.Unit.INSTANCE; }),
                    null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda( restartComposer, -48601043, true, LimitDialogBodyContentKt.LimitDialogBodyContent(onDismiss)),
                    null,
                    null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda( restartComposer, -1350492086, true, LimitTextContentKt.LimitTextContent(limit)),
                    null,
                    color,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    restartComposer,
                    dirty >> 3 & 14 | 0x6180c30,
                    0,
                    16052
            );
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The rerun passes changed | 1, and bit 0 then fails the skip test, so the body always
        // runs. With a null scope, no rerun is registered.
        scope.updateScope((c, i) -> { FollowableCategoryLimitDialog(limit, onDismiss, onConfirm, c, changed | 1); return kotlin.Unit.INSTANCE; });
    }

}
