/*
 * Keeps one static SharedEventFlowProvider instance for every reader of this field.
 */
package app.events2;

public abstract class EventModule {
    public static final SharedEventFlowProvider sharedEventFlowProvider = new SharedEventFlowProvider();
}
