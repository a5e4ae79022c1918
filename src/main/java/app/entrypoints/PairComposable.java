/*
 * One Function2 serving two composables, chosen by classId: 0 draws an entry-point header item
 * from a String and a Modifier, while any other value draws a section item from a
 * SectionModel.Item and its SectionModel.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.sections.SectionModel;
import app.sections.SectionViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairComposable implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * The third argument becomes classId; o1 and o2 must match the types that the chosen branch
     * casts them to.
     */
    public PairComposable(Object o1, int i, int x, Object o2) {
        this.classId = x;
        this.first = o1;
        this.second = o2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                EntryPointComponentsKt.entryPointHeaderItem(
                        updateChangedFlags,
                        (Modifier)this.second,
                        composer,
                        (String)this.first);
                return Unit.INSTANCE;
            }

            // Any non-zero classId lands here, so 2 behaves like 1; a payload of the wrong type
            // throws ClassCastException when invoked, not at construction.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionViewsKt.SectionItem(
                        (SectionModel.Item) this.first,
                        (SectionModel) this.second,
                        composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
