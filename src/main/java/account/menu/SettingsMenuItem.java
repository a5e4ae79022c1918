/*
 * Stateless NestedMenuAction variant exposed as one shared INSTANCE.
 */
package account.menu;

import org.jetbrains.annotations.NotNull;

public final class SettingsMenuItem extends NestedMenuAction {

    @NotNull
    public static final SettingsMenuItem INSTANCE = new SettingsMenuItem();
}
