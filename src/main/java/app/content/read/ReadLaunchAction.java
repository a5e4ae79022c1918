/*
 * Action that, on each call, starts a ShowSnackbarCoroutine in the captured coroutine scope with
 * the snackbar state and context. It returns at once, without waiting for the coroutine to finish.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import material.SnackbarState;
import android.content.Context;

public final class ReadLaunchAction implements Function0 {
    public final CoroutineScope service;
    public final SnackbarState source;
    public final Context context;

    public ReadLaunchAction(CoroutineScope coroutineScope, SnackbarState snackbarState, Context context2) {
        this.service = coroutineScope;
        this.source = snackbarState;
        this.context = context2;
    }

    @Override
    public Object invoke() {
        // The two nulls and the mask 3 leave launch's context and start arguments at their
        // defaults.
        BuildersKt.launch$default(this.service, null, null, new ShowSnackbarCoroutine(this.source, this.context, null), 3);
        return Unit.INSTANCE;
    }
}
