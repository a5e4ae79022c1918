/*
 * An abstract Throwable base for notification failures that carries only a message. Its nested
 * ConfigNotFoundException offers a shared NOT_FOUND instance for the missing-configuration case.
 */
package app.notification12;

import org.jetbrains.annotations.NotNull;

public abstract class NotificationException extends Throwable {
    public NotificationException(String message) {
        super(message);
    }

    public static final class ConfigNotFoundException extends NotificationException {
        @NotNull
        public static final ConfigNotFoundException NOT_FOUND = new ConfigNotFoundException("Notification configuration not found");

        public ConfigNotFoundException(String message) {
            super(message);
        }
    }
}
