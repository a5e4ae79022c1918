package app.garretix.dao;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DAO for adding garretix items.
 */
public interface GarretixItemDao {

    /**
     * Inserts the given items.
     */
    @Nullable
    Object insertAll(@NotNull List items, @NotNull ModularGarretixInsertContinuation continuation);
}
