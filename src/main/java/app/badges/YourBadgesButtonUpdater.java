/*
 * Restart lambda that re-invokes YourBadgesTopAppBar with the click callback, text, two int values
 * and modifier captured from the earlier call.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class YourBadgesButtonUpdater implements Function2 {
    public final Function0 $onButtonClick;
    public final String $buttonText;
    public final int $width;
    public final int $height;
    public final Modifier.Companion $modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public YourBadgesButtonUpdater(Function0 onButtonClick, String buttonText, int width, int height, Modifier.Companion $modifier, int changed) {
        this.$onButtonClick = onButtonClick;
        this.$buttonText = buttonText;
        this.$width = width;
        this.$height = height;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $force) {
        // Flag value 1 sets only the force bit, so the rerun recomposes even when every captured
        // argument is unchanged; the callback is the same stored instance as before.
        YourBadgesTopAppBarKt.YourBadgesTopAppBar(this.$onButtonClick, this.$buttonText, this.$width, this.$height, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
