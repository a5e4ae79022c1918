/*
 * One Function2 serving two composables, chosen by classId: 0 draws an entry-point item from an
 * EntryPointItemModel and a Modifier, while any other value draws the briefings settings icon from
 * its configuration model and a click callback.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.entrypoints4.EntryPointItemModel;

import briefings2.BriefingsComponents;
import briefing.BriefingsSettingsCogConfigurationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairComposableTwo implements Function2 {
    public final int classId;

    public final Object first;
    public final Object second;

    /**
     * first and second are untyped, so their types are checked only by the casts when invoke runs.
     */
    public PairComposableTwo(Object first, int i, int classId, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (i) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EntryPointComponentsKt.entryPointItem(
                        (EntryPointItemModel) this.first,
                        (Modifier) this.second,
                        composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }

            // Every classId other than 0 lands here; both branches use updateChangedFlags(1)
            // whatever int the caller passes.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BriefingsComponents.SettingsIcon((BriefingsSettingsCogConfigurationModel) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
