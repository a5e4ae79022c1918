/*
 * Turns touch gestures on a view into PageEvent values published on a shared flow. A
 * GestureDetector fed by a SwipeGestureListener that holds this handler classifies the touches,
 * and setDragging claims the parent's touch interception when a drag starts and gives it back when
 * the drag ends.
 */
package gesture;

import app.logging3.LoggingService;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import android.view.GestureDetector;

public final class PageDragGestureHandler {
    @NotNull
    public static final PageDragGestureHandlerCompanion Companion = new PageDragGestureHandlerCompanion();
    public boolean touchTracking;
    public boolean dragging;
    public boolean touchClassified;
    public final View view;
    public final LoggingService logger;
    public final Context context;
    /**
     * Multiplies the 160 dpi baseline by density to get pixels per inch, then divides by 2.54 to
     * get centimetres; for example, density 2.0 gives 320 / 2.54 ≈ 126 px per cm.
     */
    public final double pixelsPerCm;
    public final MutableSharedFlow events;
    public final SwipeGestureListener gestureListener;
    public final GestureDetector touchDetector;

    public PageDragGestureHandler(View view, LoggingService logger) {
        this.view = view;
        this.logger = logger;
        context = view.getContext();
        // screen pixels per centimetre
        pixelsPerCm = 160 * context.getResources().getDisplayMetrics().density / 2.54;
        // No replay, one buffer slot and DROP_OLDEST mean tryEmit always succeeds: with no
        // subscribers the event is dropped, and a slow collector sees only the newest pending
        // event.
        events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        gestureListener = new SwipeGestureListener(this);
        touchDetector = new GestureDetector(context, gestureListener);
    }

    public final void setDragging(boolean dragging) {
        boolean wasDragging = this.dragging;
        View view = this.view;
        // On the false-to-true edge, stops the parent from intercepting touches so it cannot take
        // over the drag.
        if (!wasDragging && dragging) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // On the true-to-false edge, emits PageDragEnd and hands interception back to the parent;
        // repeated calls with the same value change nothing.
        if (this.dragging && !dragging) {
            events.tryEmit(PageDragEnd.INSTANCE);
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        this.dragging = dragging;
    }
}
