/*
 * Callback that is handed configuration as a MetricsPropertiesListener, which is declared never
 * null.
 */
package tv.belsario.repackaged;

import org.jetbrains.annotations.NotNull;

public interface ConfigListener {
    void onConfig(@NotNull MetricsPropertiesListener configProperties);
}
