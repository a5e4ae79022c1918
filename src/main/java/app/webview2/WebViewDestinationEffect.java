/*
 * Suspend lambda with one value parameter that calls the captured back action when the value it
 * receives is a DefaultModifierHolder. invoke builds a fresh copy through create, binds the value
 * to L$0 and runs it straight away with Unit. The body never suspends, so it returns or throws in
 * that first run.
 */
package app.webview2;

import kotlin.Unit;

import app.compose.modifiers.DefaultModifierHolder;
import app.compose.modifiers.ModifierBase;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.features.webview.view.WebViewDestinationKt$WebViewDestination$1$1", f = "WebViewDestination.kt", l = {}, m = "invokeSuspend")
public final class WebViewDestinationEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final kotlin.jvm.functions.Function0<Unit> $onBack;

    public WebViewDestinationEffect(kotlin.jvm.functions.Function0<Unit> function, kotlin.coroutines.Continuation<? super WebViewDestinationEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$onBack = function;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        WebViewDestinationEffect effect = new WebViewDestinationEffect(this.$onBack, (kotlin.coroutines.Continuation) continuation);
        // Each run gets its own copy holding its argument, so this instance's L$0 is never
        // overwritten by a later call.
        effect.L$0 = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ModifierBase, or the cast throws ClassCastException before
        // any work is done.
        return ((WebViewDestinationEffect) (Object) create((ModifierBase) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure before any check is made.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any other ModifierBase subtype throws kotlin.NoWhenBranchMatchedException instead of being ignored.
        if (!((ModifierBase) this.L$0 instanceof DefaultModifierHolder)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        this.$onBack.invoke();
        return Unit.INSTANCE;
    }
}
