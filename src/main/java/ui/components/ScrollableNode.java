/*
 * Clickable node whose pointer input runs detectTapAndPress with a PlaybackFragment and a
 * BriefingContent built on this node. Key handling ignores key-down and invokes onClick on every
 * key-up.
 */
package ui.components;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScrollableNode extends androidx.compose.foundation.AbstractClickableNode {
    public ScrollableNode(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.IndicationNodeFactory indicationNodeFactory, boolean enabled, String label, androidx.compose.ui.semantics.Role role, Function0 onClick) {
        super(interactionSource, indicationNodeFactory, enabled, label, role, onClick);
    }

    @Override
    @Nullable
    public final Object handlePointerInput(@NotNull androidx.compose.ui.input.pointer.PointerInputScope pointerScope, @NotNull Continuation<? super Unit> continuation) {
        final Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapAndPress(pointerScope, new PlaybackFragment(this, null), new BriefingContent(this), continuation);
        // Returns the suspension marker while detection is suspended, and Unit once it finishes.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean onKeyDownEvent(@NotNull KeyEvent keyEvent) {
        // Returning false leaves every key-down unconsumed.
        return false;
    }

    @Override
    public final void onKeyUpEvent(@NotNull KeyEvent keyEvent) {
        // The release of any key triggers onClick; which key was pressed is never checked.
        onClick.invoke();
    }
}
