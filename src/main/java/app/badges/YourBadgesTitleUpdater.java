/*
 * Restart lambda for YourBadgesList. It stores the title, the immutable badge list and the
 * modifier of the earlier call, and re-invokes YourBadgesList with them, flag value 1 and a fixed
 * trailing 0.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class YourBadgesTitleUpdater implements Function2 {
    public final String $title;
    public final ImmutableList $badge;
    public final Modifier $modifier;

    /**
     * The changed argument is not stored, so the rerun ignores the original change bits.
     */
    public YourBadgesTitleUpdater(String $title, ImmutableList $badge, Modifier $modifier, int changed) {
        this.$title = $title;
        this.$badge = $badge;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $force) {
        YourBadgesListKt.YourBadgesList(this.$title, this.$badge, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
