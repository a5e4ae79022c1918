/*
 * A single Function0 that chooses its action by $r8$classId. With 0 it treats f$0 as a FrameLayout
 * and triggers a global layout dispatch on its view tree observer. With any other id it treats f$0
 * as a ReadViewModel and calls onRetry. Both paths return Unit.
 */
package ads.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.read.viewmodel.ReadViewModel;

public final class AdViewAction implements Function0 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ AdViewAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) this.f$0;
                // A null container or a null observer makes this path a no-op that still returns
                // Unit.
                if (frameLayout != null) {
                    ViewTreeObserver viewTreeObserver = frameLayout.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        // This calls every OnGlobalLayoutListener registered on the observer now,
                        // without waiting for a real layout pass.
                        viewTreeObserver.dispatchOnGlobalLayout();
                    }
                }
                return Unit.INSTANCE;
            default:
                ((ReadViewModel) this.f$0).onRetry();
                return Unit.INSTANCE;
        }
    }
}
