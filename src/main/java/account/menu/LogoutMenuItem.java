/*
 * Stateless NestedMenuAction variant exposed as one shared INSTANCE.
 */
package account.menu;

import org.jetbrains.annotations.NotNull;

public final class LogoutMenuItem extends NestedMenuAction {

    @NotNull
    public static final LogoutMenuItem INSTANCE = new LogoutMenuItem();
}
