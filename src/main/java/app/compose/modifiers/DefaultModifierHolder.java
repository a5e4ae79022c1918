/*
 * Stateless ModifierBase subtype, used only through its shared INSTANCE singleton.
 */
package app.compose.modifiers;

import org.jetbrains.annotations.NotNull;

public final class DefaultModifierHolder extends ModifierBase {
    @NotNull
    public static final DefaultModifierHolder INSTANCE = new DefaultModifierHolder();
}
