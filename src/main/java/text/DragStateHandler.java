/*
 * Touch drag observer that turns drag gestures into selection-update notifications on a
 * SelectionRegistrar for one target id. onStart records the start position, onDrag adds each delta
 * and folds it into that position when the registrar reports an update, and onStop and onCancel
 * end the update; onDown and onUp do nothing. accumulatedOffset and accumulatedDelta carry state
 * between calls, so they rely on the start, drag, stop order.
 */
package text;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.TextDragObserver;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

public final class DragStateHandler implements TextDragObserver {
    public final Function0 enabledProvider;

    public final SelectionRegistrar scroller;

    public final long target;

    // Position recorded when the gesture went down.
    public long accumulatedOffset;

    // Drag distance not yet applied to the scroller.
    public long accumulatedDelta;

    public DragStateHandler(
            Function0 enabledProvider,
            SelectionRegistrar scroller,
            long target) {
        this.enabledProvider = enabledProvider;
        this.scroller = scroller;
        this.target = target;
        this.accumulatedOffset = 0L;
        this.accumulatedDelta = 0L;
    }

    @Override public void onDown(long point) {

    }

    /**
     * Drag start. It stops early if coordinates exist but are not attached, and records the start
     * offset only when coordinates exist.
     */
    @Override public void onStart(long offset) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        // With null coordinates no start is notified and the old offset stays, yet the delta is
        // still reset below if target has a selection.
        if (coords != null) {
            if (!coords.isAttached()) return;
            scroller.notifySelectionUpdateStart();
            accumulatedOffset = offset;
        }

        if (!SelectionRegistrarKt.hasSelection(scroller, target)) {
            return;
        }

        // Clearing leftover distance makes the new drag count from the recorded offset.
        accumulatedDelta = 0L;
    }

    @Override public void onUp() {

    }

    @Override public void onDrag(long delta) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        if (coords == null || !coords.isAttached()) {
            return;
        }

        if (!SelectionRegistrarKt.hasSelection(scroller, target)) {
            return;
        }

        // Offsets are packed longs, and Offset.plus adds x and y separately. For example, start
        // (10,5) with deltas (3,0) and then (2,1) gives an accumulated delta of (5,1) and a
        // position of (15,6).
        accumulatedDelta = androidx.compose.ui.geometry.Offset.plus(accumulatedDelta, delta);
        long globalNewPosition = androidx.compose.ui.geometry.Offset.plus(
                accumulatedOffset, accumulatedDelta);
        boolean scrolled = scroller.notifySelectionUpdate();

        // Only a true result folds the delta into accumulatedOffset; otherwise the delta keeps
        // growing across later drags.
        if (scrolled) {
            accumulatedOffset = globalNewPosition;
            accumulatedDelta = 0L;
        }
    }

    /**
     * Stop and cancel both end the selection update, but only when the scroller matches target.
     */
    @Override public void onStop() {
        if (SelectionRegistrarKt.hasSelection(scroller, target)) {
            scroller.notifySelectionUpdateEnd();
        }
    }

    @Override public void onCancel() {
        if (SelectionRegistrarKt.hasSelection(scroller, target)) {
            scroller.notifySelectionUpdateEnd();
        }
    }
}
