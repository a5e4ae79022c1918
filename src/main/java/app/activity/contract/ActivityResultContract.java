package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A contract specifying that an activity can be called with an input of type I
 * and produce an output of type O.
 *
 * @param <I> the type of the input required to invoke this contract
 * @param <O> the parsed output type from this contract
 */
public abstract class ActivityResultContract<I extends Object, O> {

    @NotNull
    public abstract Intent createIntent(@NotNull Context context, I input);

    /**
     * Returns null by default. Subclasses override this to supply a result without the activity.
     */
    @Nullable
    public SynchronousResult<O> getSynchronousResult(@NotNull Context context, I input) {
        return null;
    }

    /**
     * intent may be null, for example when the activity finishes without setting result data.
     */
    public abstract O parseResult(int resultCode, @Nullable Intent intent);

    /**
     * A synchronous result object associated with this contract.
     *
     * @param <T> the result type associated with this contract
     */
    public static final class SynchronousResult<T> {

        /**
         * Typed as Serializable rather than T, so readers must cast to the result type.
         */
        public final Serializable value;

        public SynchronousResult(Serializable value) {
            this.value = value;
        }
    }

}
