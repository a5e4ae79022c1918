package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kx.b_2;

import e0.j_2;

import Q9.c_2;

/**
 * Restart callback that reruns the badge list with the same title, badge and modifier.
 */
public final class YourBadgesTitleUpdater implements Function2 {
    public final String $title;
    public final b_2 $badge;
    public final Modifier $modifier;

    /**
     * The changed flags are ignored here; the rerun always passes 1.
     */
    public YourBadgesTitleUpdater(String $title, b_2 $badge, Modifier $modifier, int changed) {
        this.$title = $title;
        this.$badge = $badge;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((j_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 composer, int $force) {
        YourBadgesListKt.YourBadgesList(this.$title, this.$badge, this.$modifier, composer, c_2.c(1));
    }
}
