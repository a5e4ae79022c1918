/*
 * Empty abstract base type that DefaultModifierHolder extends.
 */
package app.compose.modifiers;

public abstract class ModifierBase {
}
