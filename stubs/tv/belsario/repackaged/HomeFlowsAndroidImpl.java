// Stand-in for the Belsario casting SDK's Android home flows (tv.belsario.repackaged.HomeFlowsAndroidImpl), which the
// carried SDK sources do not hold: the flows (such as signing in) run on a TV, and as no TV is ever found,
// no flow is started.
package tv.belsario.repackaged;

import org.jetbrains.annotations.NotNull;

import tv.belsario.homeos.flows.HomeFlowOptions;
import tv.belsario.homeos.flows.HomeFlowState;
import tv.belsario.homeos.flows.HomeFlowType;
import tv.belsario.homeos.flows.HomeFlows;

public final class HomeFlowsAndroidImpl extends HomeFlows {

    /** There is no TV to run the flow on, so nothing starts. */
    @Override
    public void startFlow(@NotNull HomeFlowType flowType, @NotNull HomeFlowState homeFlowState,
                          @NotNull HomeFlowOptions homeFlowsOptions) {
    }
}
