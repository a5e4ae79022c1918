package app.serialization2;

import Pw.c_2;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps a value to a Serializable form; the result may be null.
 */
public interface SerializableMapper {
    @Nullable
    Serializable map(@NotNull c_2 continuation);
}
