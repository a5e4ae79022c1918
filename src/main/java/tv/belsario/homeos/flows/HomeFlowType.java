package tv.belsario.homeos.flows;

/**
 * The type of flow to start, like SignIn.
 */
public enum HomeFlowType {
    SIGN_IN
}
