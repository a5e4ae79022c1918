package app.entrypoint.dao;

import java.util.ArrayDeque;

import rd.o_2;

/**
 * Supplies a new, empty ArrayDeque on every call, so callers never share a buffer.
 */
public final class ArrayDequeFactory implements EntryPointsBuffer, o_2 {
    @Override
    public Object a() {
        return new ArrayDeque<>();
    }
}
