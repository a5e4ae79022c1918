/*
 * Restart lambda shared by two composables and picked by $index: BadgeContainer, restarted with
 * its modifier and content lambda, or GarretixComponents.paragraph, restarted with its text and
 * modifier.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import garretix.view.GarretixComponents;

public final class YourBadgesUpdater implements Function2 {
    // 0 restarts BadgeContainer, any other value restarts the paragraph text
    public final int $index;
    public final Modifier $modifier;
    /**
     * Holds a Function3 when $index is 0 and a String otherwise; the casts in invoke rely on this
     * pairing.
     */
    public final Object $yourBadgeComposable;
    public final int $$changed;

    public YourBadgesUpdater(Modifier $modifier, Function3 $yourBadgeComposable, int $changed) {
        this.$index = 0;
        this.$modifier = $modifier;
        this.$yourBadgeComposable = $yourBadgeComposable;
        this.$$changed = $changed;
    }

    /**
     * The index argument is ignored; this constructor always selects the paragraph branch.
     */
    public YourBadgesUpdater(String text, Modifier $modifier, int index, int $changed) {
        this.$index = 1;
        this.$yourBadgeComposable = text;
        this.$modifier = $modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($index){

            case 0:
                final Composer compose = (Composer) composer;
                ((Number) changed).intValue();

                BadgeContainerKt.BadgeContainer(this.$modifier, (Function3) this.$yourBadgeComposable, compose, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;

            default:
                // Here the stored value goes to paragraph's last argument, while the flag slot
                // gets 1.
                GarretixComponents.paragraph((String) this.$yourBadgeComposable, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
                return Unit.INSTANCE;
        }
    }
}
