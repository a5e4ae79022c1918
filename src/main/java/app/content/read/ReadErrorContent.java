/*
 * Composable body that passes a message string and a detail string to ReadScreenKtKt.EmptyFeed
 * whenever the composer invokes it.
 */
package app.content.read;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ReadErrorContent implements Function2 {
    public final String message;
    public final String detail;

    public ReadErrorContent(String str, String str2, int changed) {
        this.message = str;
        this.detail = str2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        // Neither the changed constructor argument nor the caller's changed value is used. The
        // flags always come from a fixed 1 run through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReadScreenKtKt.EmptyFeed(this.message, this.detail, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
