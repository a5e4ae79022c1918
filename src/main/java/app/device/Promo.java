/*
 * A promotion's display label and whether it is currently active.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public interface Promo {
    @NotNull
    String getLabel();

    boolean isActive();
}
