package remote.adapters;

import Fy.s_2;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps calls so the response comes back as a result value instead of throwing.
 */
public final class ResultCallAdapter<T> implements Fy.e_2<T, Fy.d_2<com.torsano.remote.common.result.b_2<? extends T>>> {
    @NotNull
    public final Type responseType;

    public ResultCallAdapter(@NotNull Type type) {
        this.responseType = type;
    }

    @Override
    @NotNull
    public final Type a() {
        // The body type that is handed on for decoding the response.
        return this.responseType;
    }

    @Override
    public final Object b(s_2 call) {
        return new ResultCallDelegate<>(call);
    }
}
