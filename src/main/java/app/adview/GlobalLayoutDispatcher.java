/*
 * A no-argument callback that makes the view's ViewTreeObserver fire its global-layout listeners
 * on demand, then returns Unit.
 */
package app.adview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class GlobalLayoutDispatcher implements Function0 {
    public final FrameLayout view;

    public GlobalLayoutDispatcher(FrameLayout view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ViewTreeObserver viewTreeObserver;
        FrameLayout frameLayout = this.view;
        // A null view or a null observer turns the call into a no-op instead of throwing.
        if (frameLayout != null && (viewTreeObserver = frameLayout.getViewTreeObserver()) != null) {
            viewTreeObserver.dispatchOnGlobalLayout();
        }
        return Unit.INSTANCE;
    }
}
