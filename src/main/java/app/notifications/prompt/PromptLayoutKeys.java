/*
 * Holds one constant, LAYOUT_VERSION, set to 0.
 */
package app.notifications.prompt;

public final class PromptLayoutKeys {

    public static final int LAYOUT_VERSION = 0;
}
