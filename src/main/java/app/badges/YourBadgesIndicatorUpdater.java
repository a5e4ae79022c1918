/*
 * Restart lambda for YourBadgesIndicator holding the badge count, content value and modifier from
 * the last call. On restart it calls YourBadgesIndicator again with them and the force flag 1, so
 * the skip check fails and the chip is redrawn; the changed argument is not stored.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class YourBadgesIndicatorUpdater implements Function2 {
    public final int $badgeCount;
    public final int $content;
    public final Modifier $modifier;

    public YourBadgesIndicatorUpdater(int $badgeCount, int $content, Modifier $modifier, int changed) {
        this.$badgeCount = $badgeCount;
        this.$content = $content;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $force) {
        YourBadgesIndicatorKt.YourBadgesIndicator(this.$badgeCount, this.$content, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
