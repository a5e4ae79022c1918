/*
 * Holds one static SharedEventsFactory, created when the class initializes.
 */
package app.flow.shared;

public abstract class EventFactories {

    public static final SharedEventsFactory factory = new SharedEventsFactory();
}
