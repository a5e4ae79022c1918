package ui.components;

import Iw.Unit;

import Nw.Continuation;

import Ow.CoroutineSingletons;

import Yw.Function0;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScrollableNode extends BaseClickableNode {
    public ScrollableNode(F.l_2 interactionSource, BaseSyncClient baseSyncClient, boolean enabled, String label, X0.i_2 role, Function0 onClick) {
        super(interactionSource, baseSyncClient, enabled, label, role, onClick);
    }

    /**
     * Runs the gesture block and passes the suspended marker through; any other result completes
     * as Unit.
     */
    @Override
    @Nullable
    public final Object handlePointerInput(@NotNull J0.G_2 pointerScope, @NotNull Continuation<? super Unit> continuation) {
        final D.P0_2 gestureBlock = new D.P0_2(pointerScope, new PlaybackFragment(this, null), new BriefingContent(this), new D.k0_2(pointerScope), null);
        final Object result = qx.K_2.d(gestureBlock, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    /**
     * Key down is never consumed, so other handlers still see it.
     */
    @Override
    public final boolean onKeyDownEvent(@NotNull KeyEvent keyEvent) {
        return false;
    }

    /**
     * Every key-up triggers the click, whichever key it was.
     */
    @Override
    public final void onKeyUpEvent(@NotNull KeyEvent keyEvent) {
        onClick.invoke();
    }
}
