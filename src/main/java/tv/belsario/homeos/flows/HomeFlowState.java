package tv.belsario.homeos.flows;

/**
 * The particular state of a flow which needs to be executed.
 */
public enum HomeFlowState {
    DEFAULT
}
