package additionalinformation.dialog;

/**
 * Implementations take no arguments and return nothing, so any input must be captured when the
 * action is built.
 */
public interface Action2 {
    /**
     * Perform the action.
     */
    void run();
}
