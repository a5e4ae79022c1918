/*
 * Callback contract that receives each non-null BelsarioEvent passed to a handler.
 */
package tv.belsario.api.session;

import org.jetbrains.annotations.NotNull;

public interface BelsarioEventHandler {
    void onEvent(@NotNull BelsarioEvent event);
}
