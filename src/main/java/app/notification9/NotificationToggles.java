/*
 * Contract for items that report whether they are enabled and whether they are dismissible.
 */
package app.notification9;

public interface NotificationToggles {

    public abstract boolean isEnabled();

    public abstract boolean getDismissible();
}
