/*
 * Gson object constructor that returns a new, empty ArrayDeque on every construct call.
 */
package app.entrypoint.dao;

import java.util.ArrayDeque;

import com.google.gson.internal.ObjectConstructor;

public final class ArrayDequeFactory implements EntryPointsBuffer, ObjectConstructor {
    @Override
    public Object construct() {
        return new ArrayDeque<>();
    }
}
