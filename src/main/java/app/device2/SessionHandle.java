package app.device2;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * Both getters may return null; release ends the handle.
 */
public interface SessionHandle {
    @Nullable
    Unit getNext();

    @Nullable
    Unit getPrevious();

    void release();
}
