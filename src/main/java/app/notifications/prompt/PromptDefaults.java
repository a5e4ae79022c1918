/*
 * Holds one constant, DEFAULT_PAGE, fixed at 0.
 */
package app.notifications.prompt;

public final class PromptDefaults {
    public static final int DEFAULT_PAGE = 0;
}
