package app.briefings6;

/**
 * Base type of the briefings actions.
 */
public abstract class BriefingsAction {
    public BriefingsAction() {}

    /**
     * The default is false; only exit actions override this to return true.
     */
    public boolean isExitAction() {
        return false;
    }

    public BriefingsAction(int i) {}
}
