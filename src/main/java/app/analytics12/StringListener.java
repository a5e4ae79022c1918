/*
 * Callback contract that receives one non-null string message per call.
 */
package app.analytics12;

import org.jetbrains.annotations.NotNull;

public interface StringListener {
    void onMessage(@NotNull String str);
}
