/*
 * Declares a ParagraphEntity insert whose continuation must be a
 * GarretixComponentInsertContinuation and which returns a nullable Object.
 */
package app.garretix.dao;

import app.garretix.model.ParagraphEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParagraphDao {

    /**
     * Inserts the given entity.
     */
    @Nullable
    Object insert(@NotNull ParagraphEntity entity, @NotNull GarretixComponentInsertContinuation continuation);

}
