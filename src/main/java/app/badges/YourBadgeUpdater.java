/*
 * Restart lambda for EachBadgeContainer. It captures every argument of one call, including the
 * change and default masks, and on restart calls EachBadgeContainer again with them so Compose can
 * recompose that badge alone.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class YourBadgeUpdater implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $type;
    public final String $description;
    public final String $badgeId;
    public final TextStyle $textStyle;
    public final Modifier $modifier;
    public final String $contentDescription;
    public final long $backgroundColor;
    /**
     * A boxed Float, so the progress may be null.
     */
    public final Float $progress;
    /**
     * Change mask of the original call; the restart ORs in the force bit 1.
     */
    public final int $$changed;
    /**
     * Default-parameter mask, forwarded unchanged so that arguments the caller left out keep their
     * defaults on restart.
     */
    public final int $$default;

    public YourBadgeUpdater(String $title, String $subtitle, String $type, String $description, String $badgeId, TextStyle $textStyle, Modifier $modifier, String $contentDescription, long $backgroundColor, Float $progress, int $changed, int $default) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$type = $type;
        this.$description = $description;
        this.$badgeId = $badgeId;
        this.$textStyle = $textStyle;
        this.$modifier = $modifier;
        this.$contentDescription = $contentDescription;
        this.$backgroundColor = $backgroundColor;
        this.$progress = $progress;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the arguments; the Number is unboxed, but the stored masks, not this value, drive
        // the rerun.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $force) {
        BadgeContainerKt.EachBadgeContainer(this.$title, this.$subtitle, this.$type, this.$description, this.$badgeId, this.$textStyle, this.$modifier, this.$contentDescription, this.$backgroundColor, this.$progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
