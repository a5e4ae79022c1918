package app.clip.components;

import com.torsano.data.settings.theme.SettingsTheme;

public abstract class FollowableCategoryLimitDialogKt {

    /**
     * Composable dialog; changed carries three bits per parameter telling whether each argument is
     * known to be unchanged.
     */
    public static final void FollowableCategoryLimitDialog(SettingsTheme.Behavior.FollowableCategoryLimit limit, Yw.a_2 onDismiss, Yw.l_2 onConfirm, e0.j_2 composer, int changed) {
        e0.k_2 restartComposer = composer.h(-61171529);
        // Change flags per parameter: which arguments differ from the last composition
        int dirty;
        // Bits of each group are zero when unknown, so the argument is compared and marked changed
        // (high bit) or same (low bit).
        if ((changed & 14) == 0) {
            dirty = (restartComposer.J(limit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.y(onDismiss) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.y(onConfirm) ? 256 : 128;
        }
        // When every argument is unchanged and skipping is allowed, the whole body is skipped.
        if ((dirty & 731) == 146 && restartComposer.i()) {
            restartComposer.D();
        } else {
            if (e0.o_2.h()) {
                e0.o_2.l(
                        -61171529,
                        dirty,
                        -1,
                        "com.torsano.cliprefactoring.presentation.clip.components.FollowableCategoryLimitDialog (FollowableCategoryLimitDialog.kt:26)"
                );
            }

            long color = xu.i_2.a;
            a0.q_2.a(
                    onDismiss,
                    m0.f_2.b(819326319, new FollowableCategoryLimitContent(limit, onConfirm), restartComposer),
                    null,
                    m0.f_2.b(-48601043, new LimitDialogBodyContent(dirty, onDismiss), restartComposer),
                    null,
                    m0.f_2.b(-1350492086, new LimitTextContent(limit), restartComposer),
                    null,
                    color,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    restartComposer,
                    dirty >> 3 & 14 | 0x6180c30,
                    16052
            );
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        }

        // Registers a restart lambda with the original flags so the dialog can recompose alone; no
        // scope means no restart.
        e0.F0_2 scope = restartComposer.V();
        if (scope == null) {
            return;
        }
        scope.d = new FollowableCategoryLimitLambda(limit, onDismiss, onConfirm, changed);
    }

}
