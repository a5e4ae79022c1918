package app.ui.components;

import e0.K_2;

/**
 * Shared default style built once from NavigateEvent.defaultValue.
 */
public abstract class DefaultStyles {
    public static final K_2 defaultStyle = new K_2(NavigateEvent.defaultValue);
}
