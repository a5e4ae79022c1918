/*
 * Declares a factory that builds a NavHostController inside composition, taking the current
 * Composer and its change bitmask.
 */
package app.navigation6;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates a NavHostController for Compose navigation.
 */
public interface NavControllerFactory {
    @NotNull
    NavHostController create(@Nullable Composer $composer, int $changed);
}
