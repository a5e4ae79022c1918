/*
 * Theme contract where loadTheme suspends on a Kotlin Continuation and themeFlow returns an
 * AddDefaultsFlow directly.
 */
package data.remote;

import app.configuration.repository.AddDefaultsFlow;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThemeSource {
    @Nullable
    Object loadTheme(@NotNull Continuation continuation);

    @NotNull
    AddDefaultsFlow themeFlow();
}
