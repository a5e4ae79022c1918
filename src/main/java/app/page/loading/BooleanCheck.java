/*
 * Abstract base whose subclasses report whether they are currently active.
 */
package app.page.loading;

public abstract class BooleanCheck {
    abstract public boolean isActive();
}
