/*
 * Abstract base that stores one kotlin Lazy, given at construction, for subclasses to read through
 * owner.
 */
package app.framework.client;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRepository {

    @NotNull
    public final Lazy owner;

    public BaseRepository(@NotNull Lazy lazyValue) {
        owner = lazyValue;
    }

}
