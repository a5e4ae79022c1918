/*
 * Keeps a category fetch's progress while it is suspended, as a Kotlin coroutine continuation. On
 * resumption invokeSuspend saves the delivered value in result, flags label, and hands itself back
 * to fetchCategories, which continues from the step stored in label.
 */
package app.ads.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.configurations.ConfigurationsUpdateRepositoryImpl", f = "ConfigurationsUpdateRepositoryImpl.kt", l = 45, m = "getCategories")
public final class GetCategoriesContinuation extends ContinuationImpl {

    public int label;

    public final ConfigurationsUpdateRepositoryImpl repository;

    public Object result;

    public GetCategoriesContinuation(ConfigurationsUpdateRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells fetchCategories that this continuation is resuming rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCategories(this);
    }
}
