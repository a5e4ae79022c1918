/*
 * Reports whether the top app bar is less than 20% collapsed, reading the scroll behavior's state
 * on each call.
 */
package ui.verticals;

import kotlin.jvm.functions.Function0;

public final class ScrolledPastThresholdLambda implements Function0 {
    public final androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior;

    public ScrolledPastThresholdLambda(androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior) {
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object invoke() {
        // Example: 0.15 gives true, while 0.2 or more gives false.
        return Boolean.valueOf(this.scrollBehavior.getState().getCollapsedFraction() < 0.2f);
    }
}
