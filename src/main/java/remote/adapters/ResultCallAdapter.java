/*
 * Retrofit call adapter that keeps the declared response type and wraps each Call in a
 * ResultCallDelegate typed to yield OperationResult values.
 */
package remote.adapters;

import retrofit2.Call;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class ResultCallAdapter<T> implements retrofit2.CallAdapter<T, Call<com.torsano.remote.common.result.OperationResult<? extends T>>> {
    @NotNull
    public final Type responseType;

    public ResultCallAdapter(@NotNull Type type) {
        // Retrofit reads this back through responseType() to choose the body converter.
        this.responseType = type;
    }

    @Override
    @NotNull
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Call adapt(Call call) {
        // Each adapted call gets its own new delegate.
        return new ResultCallDelegate<>(call);
    }
}
