/*
 * Bundles the arguments of NimbusAdComponents.NimbusAdItem so the call can be repeated later
 * through a (Composer, Int) callback. invoke pulls the Composer from its first argument, ignores
 * the second, turns the captured flags in lazy into updated change flags and passes them on with
 * the six stored values. Nothing is reassigned after construction.
 */
package app.adview;

import ad.listeners.AdCallbacks;
import ads.config3.NimbusAdConfig;
import androidx.compose.ui.Modifier;
import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdContentComposable implements Function2 {
    public final NimbusAdConfig adContent;
    public final AdCallbacks state;
    public final Interaction callbacks;
    public final ObstructionStore content;
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda ad;
    /**
     * Holds the integer change flags of the original call, not a boolean; invoke reads it only to
     * build the flags.
     */
    public final int lazy;

    public AdContentComposable(
            NimbusAdConfig adContent,
            AdCallbacks state,
            Interaction callbacks,
            ObstructionStore content,
            Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda ad,
            int lazy
    ) {
        this.adContent = adContent;
        this.state = state;
        this.callbacks = callbacks;
        this.content = content;
        this.modifier = modifier;
        this.ad = ad;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        // Setting bit 0 of the captured change flags forces the item to recompose rather than
        // skip, before the flags are adjusted by RecomposeScopeImplKt.updateChangedFlags.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.lazy | 1);
        // Order matches NimbusAdItem's parameters: adContent through ad in constructor order, with
        // the Composer and the flags appended last.
        NimbusAdComponents.NimbusAdItem(
                this.adContent,
                this.state,
                this.callbacks,
                this.content,
                this.modifier,
                this.ad,
                composer,
                iUpdateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
