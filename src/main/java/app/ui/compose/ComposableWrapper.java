/*
 * Restart callback that calls LifecycleUtilsKt.OnLifecycleEvent again with the stored content and
 * action functions whenever Compose invokes it with a composer.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableWrapper
implements Function2 {
    public final Function2 content;
    public final Function0 action;

    public ComposableWrapper(Function2 content, Function0 action, int changed) {
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags are always derived from 1, and neither the constructor's changed value nor
        // invoke's changedObject is used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LifecycleUtilsKt.OnLifecycleEvent(this.content, action, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
