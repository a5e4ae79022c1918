package app.webview2;

import Iw.G_2;

import app.compose.modifiers.DefaultModifierHolder;
import app.compose.modifiers.ModifierBase;

/**
 * Coroutine body. For each ModifierBase value it receives, it calls $onBack, but only for
 * DefaultModifierHolder.
 */
@Pw.e_2(c = "com.lanvora.content.features.webview.view.WebViewDestinationKt$WebViewDestination$1$1", f = "WebViewDestination.kt", l = {}, m = "invokeSuspend")
public final class WebViewDestinationEffect extends Pw.i_2 implements Yw.p_2 {
    // Holds the value passed to create. invokeSuspend reads it back.
    public Object L$0;
    public final Yw.a_2<G_2> $onBack;

    public WebViewDestinationEffect(Yw.a_2<G_2> function, Nw.e_2<? super WebViewDestinationEffect> continuation) {
        super(2, (Nw.e_2) continuation);
        this.$onBack = function;
    }

    // Each run gets a fresh copy bound to the incoming value, so parallel runs never share L$0.
    @Override
    public final Nw.e_2<G_2> create(Object obj, Nw.e_2<?> continuation) {
        WebViewDestinationEffect effect = new WebViewDestinationEffect(this.$onBack, (Nw.e_2) continuation);
        effect.L$0 = obj;
        return (Nw.e_2<G_2>) (Nw.e_2) effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewDestinationEffect) (Object) create((ModifierBase) obj, (Nw.e_2) obj2)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in obj before doing any work.
        Iw.s_2.b(obj);
        // Any other ModifierBase subtype throws Iw.n_2 instead of being ignored.
        if (!((ModifierBase) this.L$0 instanceof DefaultModifierHolder)) {
            throw new Iw.n_2(0);
        }
        // Runs synchronously; this body never suspends.
        this.$onBack.invoke();
        return G_2.a;
    }
}
