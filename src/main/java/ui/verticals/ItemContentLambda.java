/*
 * Replays VerticalsExtensionsKt.thumbnailComponent with its captured text, number, fraction,
 * modifier and placeholder type when Compose restarts that scope.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import placeholder.PlaceholderType;

public final class ItemContentLambda implements Function2 {
    public final String text;
    public final int number;
    public final float fraction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final PlaceholderType placeholderType;
    public final int changed;
    /**
     * A bitmask forwarded unchanged as the callee's last parameter on every restart.
     */
    public final int defaults;

    public ItemContentLambda(String text, int number, float fraction, androidx.compose.ui.Modifier.Companion modifier, PlaceholderType placeholderType, int changed, int defaults) {
        this.text = text;
        this.number = number;
        this.fraction = fraction;
        this.modifier = modifier;
        this.placeholderType = placeholderType;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument must be a non-null Integer or the cast throws; its value is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets bit 1 on the captured flags, so 0 becomes 1 and 4 becomes 5, before
        // updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VerticalsExtensionsKt.thumbnailComponent(this.text, this.number, this.fraction, this.modifier, this.placeholderType, (Composer) obj, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
