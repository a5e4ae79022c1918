package tv.belsario.homeos.flows;

import org.jetbrains.annotations.NotNull;

/**
 * This class is used to start different flows like SignIn
 */
abstract public class HomeFlowsCommon {
  /**
   * @param flowType         Defines the type of flow
   * @param homeFlowState    Defines the particular state of flow which needs to be executed
   * @param homeFlowsOptions Options to pass while starting flow
   */
  abstract public void startFlow(@NotNull HomeFlowType flowType, @NotNull HomeFlowState homeFlowState,
                                 @NotNull HomeFlowOptions homeFlowsOptions);
}
