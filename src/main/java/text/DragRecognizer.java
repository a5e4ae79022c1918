/*
 * Mouse selection observer that forwards drag gestures to a SelectionRegistrar for one target id,
 * and only while the layout coordinates from enabledProvider exist and are attached. onStart and
 * onDrag return whether the gesture is treated as handled, based on whether the registrar has a
 * selection for target. onDragDone ends the update in every case.
 */
package text;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;

public final class DragRecognizer implements MouseSelectionObserver {
    /**
     * Returns the current LayoutCoordinates or null; it is queried again on every event rather
     * than cached.
     */
    public final Function0 enabledProvider;

    public final SelectionRegistrar scroller;

    /**
     * Id checked against the registrar's selection before each drag is accepted.
     */
    public final long target;

    public DragRecognizer(
            Function0 enabledProvider,
            SelectionRegistrar scroller,
            long target) {
        this.enabledProvider = enabledProvider;
        this.scroller = scroller;
        this.target = target;
    }

    @Override
    public boolean onStart(long offset, SelectionAdjustment kind) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        // Refuses to start when coordinates are missing or not attached. Otherwise it notifies the
        // selection start before checking target.
        if (coords == null || !coords.isAttached()) {
            return false;
        }

        scroller.notifySelectionUpdateStart();
        // Start is notified even when target has no selection; the return value then tells the
        // caller whether to keep handling the gesture.
        return SelectionRegistrarKt.hasSelection(scroller, target);
    }

    @Override
    public boolean onDrag(long newOffset, SelectionAdjustment kind) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        // Null coordinates count as handled without any notification. Detached coordinates, or no
        // selection for target, decline the drag.
        if (coords != null) {
            if (!coords.isAttached()) return false;
            if (!SelectionRegistrarKt.hasSelection(scroller, target)) {
                return false;
            }
            scroller.notifySelectionUpdate();
            return true;
        }

        return true;
    }

    @Override
    public void onDragDone() {
        // Runs even when onStart declined or never notified a start.
        scroller.notifySelectionUpdateEnd();
    }
}
