/*
 * Stateless NestedMenuAction variant exposed as one shared INSTANCE.
 */
package account.menu;

import org.jetbrains.annotations.NotNull;

public final class DefaultMenuItem extends NestedMenuAction {

    @NotNull
    public static final DefaultMenuItem INSTANCE = new DefaultMenuItem();
}
