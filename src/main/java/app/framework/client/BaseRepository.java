package app.framework.client;

import Iw.u_2;

import org.jetbrains.annotations.NotNull;

/**
 * Base type that stores one lazy value shared by its subclasses.
 */
public abstract class BaseRepository {

    @NotNull
    public final u_2 owner;

    public BaseRepository(@NotNull u_2 lazyValue) {
        owner = lazyValue;
    }

}
