/*
 * Holds every argument needed to call NimbusAdComponents.NimbusAdAndroidViewContainer again and
 * exposes them as a (Composer, Int) callback. Each call to invoke takes the Composer from its
 * first argument, discards the second, derives fresh change flags from the captured changed value
 * and passes all twelve captured values plus the Composer in constructor order. The fields are set
 * once in the constructor and never reassigned, so repeated invocations always pass the same
 * inputs.
 */
package app.adview;

import ads.config3.NimbusAdConfig;
import androidx.compose.ui.Modifier;
import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdContainerComposable implements Function2 {
    public final NimbusAdConfig adContent;
    public final androidx.compose.runtime.internal.ComposableLambda callbacks;
    public final FrameLayout content;
    public final Function2 ad;
    public final boolean lazy;
    public final boolean cancelled;
    public final Function0 state;
    public final Function0 isError;
    public final Interaction holder;
    public final ObstructionStore modifier;
    public final Modifier lazyState;
    public final androidx.compose.runtime.internal.ComposableLambda lazyValue;
    /**
     * Change flags captured from the original call; invoke never passes them on as they are but
     * ORs in bit 0 first.
     */
    public final int changed;

    public AdContainerComposable(
            NimbusAdConfig adContent,
            androidx.compose.runtime.internal.ComposableLambda callbacks,
            FrameLayout content,
            Function2 ad,
            boolean lazy,
            boolean cancelled,
            Function0 state,
            Function0 isError,
            Interaction holder,
            ObstructionStore modifier,
            Modifier lazyState,
            androidx.compose.runtime.internal.ComposableLambda lazyValue,
            int changed
    ) {
        this.adContent = adContent;
        this.callbacks = callbacks;
        this.content = content;
        this.ad = ad;
        this.lazy = lazy;
        this.cancelled = cancelled;
        this.state = state;
        this.isError = isError;
        this.holder = holder;
        this.modifier = modifier;
        this.lazyState = lazyState;
        this.lazyValue = lazyValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        // ORing in 1 sets the lowest flag bit so the repeated call is not skipped; for example
        // changed = 6 becomes 7 before updateChangedFlags adjusts it.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments are matched by position, not by name: modifier carries an ObstructionStore and
        // lazyState carries the Modifier. The pairs callbacks and lazyValue, state and isError,
        // and lazy and cancelled each share a type, so swapping the two in a pair still compiles
        // but passes the wrong value.
        NimbusAdComponents.NimbusAdAndroidViewContainer(
                this.adContent,
                this.callbacks,
                this.content,
                this.ad,
                this.lazy,
                this.cancelled,
                this.state,
                this.isError,
                this.holder,
                this.modifier,
                this.lazyState,
                this.lazyValue,
                composer,
                iUpdateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
